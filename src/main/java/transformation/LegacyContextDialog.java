/*
 * Deprecated a_2 subclass; its no-argument constructor always throws, leaving only the Context
 * constructor usable.
 */
package transformation;

import android.content.Context;

import fa0.a_2;

@Deprecated
public final class LegacyContextDialog extends a_2 {

    public LegacyContextDialog() {
        super(null);
        throw null;
    }

    public LegacyContextDialog(Context context) {
        super(context, 0);
    }
}
