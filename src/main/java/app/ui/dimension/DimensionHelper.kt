package app.ui.dimension

import android.view.View
import androidx.annotation.DimenRes

/** Dimensions of a view's resources in pixels. */
object DimensionHelper {
    fun pixelSize(view: View, @DimenRes id: Int): Int = view.resources.getDimensionPixelSize(id)
}
