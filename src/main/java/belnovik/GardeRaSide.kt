/*
 * Lists the five sides; areas uses this same declaration order.
 */
package belnovik

enum class GardeRaSide {
    HOOD,
    LEFT,
    BACK,
    RIGHT,
    ROOF,
}
