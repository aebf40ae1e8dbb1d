/*
 * Carries items to save or submit, with inspection and user ids and a confirm-availability flag.
 */
package belnovik

data class GardeRaSaveParams(
    val inspectionId: Int,
    val userId: Long,
    val items: List<GardeRa>,
    val isConfirmAvailable: Boolean,
)
