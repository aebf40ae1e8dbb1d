/*
 * Builds the fixed list of five GardeRaArea values; the linked map keeps insertion order, so the
 * list runs HOOD, LEFT, BACK, RIGHT, ROOF.
 */
package belnovik

val areas = linkedMapOf(
    GardeRaSide.HOOD to "paint_thickness_front_title",
    GardeRaSide.LEFT to "paint_thickness_left_title",
    GardeRaSide.BACK to "paint_thickness_back_title",
    GardeRaSide.RIGHT to "paint_thickness_right_title",
    GardeRaSide.ROOF to "paint_thickness_roof_title",
).map { (name, key) -> GardeRaArea(name, key) }
