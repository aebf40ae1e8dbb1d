/*
 * Pairs a GardeRaArea with a nullable value that can be changed in place.
 */
package belnovik

data class GardeRa(
    val area: GardeRaArea,
    var value: Boolean?,
)
