/*
 * Sets the gravity of a LayerDrawable's second layer, index 1, to 17.
 */
package ui.drawable;

import android.graphics.drawable.LayerDrawable;

public final class LayerGravityHelper {
    public static void setLayerCenter(LayerDrawable layerDrawable) {
        layerDrawable.setLayerGravity(1, 17);
    }
}
