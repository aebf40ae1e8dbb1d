/*
 * Sets the width and height of a LayerDrawable's second layer, the one at index 1.
 */
package ui.drawable;

import android.graphics.drawable.LayerDrawable;

public final class LayerSizeHelper {
    public static void setLayerSize(LayerDrawable layerDrawable, int width, int height) {
        layerDrawable.setLayerSize(1, width, height);
    }
}
