/*
 * Input for saving an inspection's general images, with a confirmation flag.
 */
package app.generalimage

data class GeneralImagesSaveParams(
    val inspectionId: Int,
    val userId: Long,
    val list: List<GeneralImage>,
    val isConfirmed: Boolean
)
