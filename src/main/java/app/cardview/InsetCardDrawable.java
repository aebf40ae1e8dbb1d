/*
 * Insets a wrapped drawable by fixed amounts per side while keeping those insets out of a hosting
 * view's minimum size and padding.
 */
package app.cardview;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

// Inset wrapper that reports no minimum size and no padding.
public final class InsetCardDrawable extends InsetDrawable {

    public InsetCardDrawable(Drawable drawable, int left, int top, int right, int bottom) {
        super(drawable, left, top, right, bottom);
    }

    @Override
    public final int getMinimumWidth() {
        // -1 is below any real size, so a view's suggested minimum falls back to the view's own
        // minimum.
        return -1;
    }

    @Override
    public final int getMinimumHeight() {
        return -1;
    }

    @Override
    public final boolean getPadding(Rect padding) {
        // Returning false tells a view that uses this as its background not to take the insets as
        // its padding.
        return false;
    }
}
