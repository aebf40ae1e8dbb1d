package util

object MathUtils {
    /**
     * Where [value] lies on an axis that starts at [min], with [scale] pixels per unit, after a
     * leading margin of [offset] pixels.
     */
    fun positionInRange(value: Float, min: Float, scale: Float, offset: Float): Float =
        (value - min) * scale + offset
}
