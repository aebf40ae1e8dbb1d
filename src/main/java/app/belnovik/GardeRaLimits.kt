/*
 * Holds the inclusive 1 to 999 range that GardeRaFilter accepts.
 */
package app.belnovik

object GardeRaLimits {
    val VALID_RANGE = 1..999
}
