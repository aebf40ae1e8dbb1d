/*
 * Names one GardeRaSide together with its translation key.
 */
package belnovik

data class GardeRaArea(
    val name: GardeRaSide,
    val translationKey: String,
)
