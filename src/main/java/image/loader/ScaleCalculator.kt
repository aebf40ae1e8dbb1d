/*
 * Returns the factor that scales a source size to a target size in one of two modes. Any other
 * mode throws NoWhenBranchMatchedException.
 */
package image.loader

import kotlin.math.max
import kotlin.math.min

internal object ScaleCalculator {
    @JvmStatic
    fun computeScale(
        sourceWidth: Int,
        sourceHeight: Int,
        targetWidth: Int,
        targetHeight: Int,
        scaleMode: Int,
    ): Double {
        // Example: scaling a 200x100 source to a 100x100 target gives 0.5 and 1.0, so mode 2
        // returns 0.5 and mode 1 returns 1.0. A zero source side gives Infinity or NaN rather than
        // an exception.
        val widthScale = targetWidth.toDouble() / sourceWidth.toDouble()
        val heightScale = targetHeight.toDouble() / sourceHeight.toDouble()
        // mode 1 fills the target, mode 2 fits inside it
        return when (scaleMode) {
            2 -> min(widthScale, heightScale)
            1 -> max(widthScale, heightScale)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
