/*
 * Identifies the inspection and user that a GardeRaApi fetch is for.
 */
package belnovik

data class GardeRaGetParams(
    val inspectionId: Int,
    val userId: Long,
)
