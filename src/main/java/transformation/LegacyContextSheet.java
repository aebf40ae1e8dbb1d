/*
 * Deprecated c_2 subclass whose only constructor passes the context and 0 to c_2.
 */
package transformation;

import android.content.Context;

import ea0.c_2;

@Deprecated
public final class LegacyContextSheet extends c_2 {

    public LegacyContextSheet(Context context) {
        super(context, 0);
    }
}
