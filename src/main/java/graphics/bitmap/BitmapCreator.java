package graphics.bitmap;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

/**
 * Creates {@link Bitmap}s in a given color space.
 */
public final class BitmapCreator {

    /**
     * Creates a bitmap without display metrics.
     *
     * @param width     Bitmap width.
     * @param height    Bitmap height.
     * @param config    Bitmap config.
     * @param hasAlpha  Whether the bitmap has alpha.
     * @param colorSpace {@link ColorSpace} for the Bitmap.
     *
     * @return New {@link Bitmap}.
     */

    public static Bitmap create(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        // Width and height must be positive, or the platform throws IllegalArgumentException.
        // Passing no display metrics leaves the density unset.
        return Bitmap.createBitmap(null /* display metrics */, width, height, config, hasAlpha, colorSpace);
    }
}
