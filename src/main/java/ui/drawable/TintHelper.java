/*
 * wrapAndTint returns a wrapped, mutated drawable that carries the tint list and optional mode, or
 * the drawable itself when no tint list is given. applyColorFilter tints with one color, treating
 * 0 as no tint.
 */
package ui.drawable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;

public final class TintHelper {
    public static Drawable wrapAndTint(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        boolean preMarshmallow = Build.VERSION.SDK_INT < 23;
        if (drawable == null) {
            return null;
        }
        if (colorStateList != null) {
            // mutate gives the wrapper its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            Drawable drawableMutate = DrawableCompat.wrap(drawable).mutate();
            DrawableCompat.setTintList(drawableMutate, colorStateList);
            if (mode != null) {
                DrawableCompat.setTintMode(drawableMutate, mode);
            }
            return drawableMutate;
        }
        if (preMarshmallow) {
            drawable.mutate();
        }
        return drawable;
    }

    public static void applyColorFilter(Drawable drawable, int tintColor) {
        boolean shouldTint = tintColor != 0;
        // Only API 21 takes the color filter path with SRC_IN; every other level tints through
        // DrawableCompat.
        if (Build.VERSION.SDK_INT == 21) {
            if (shouldTint) {
                drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
                return;
            } else {
                drawable.setColorFilter(null);
                return;
            }
        }
        if (shouldTint) {
            DrawableCompat.setTint(drawable, tintColor);
        } else {
            DrawableCompat.setTintList(drawable, null);
        }
    }
}
