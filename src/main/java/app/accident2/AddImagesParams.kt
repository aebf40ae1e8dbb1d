/*
 * Carries addImages inputs, where a valid updatePosition selects replacement over appending.
 */
package app.accident2

data class AddImagesParams(
    val inspectionId: InspectionId,
    val userId: UserId,
    val updatePosition: Int,
    val filePaths: List<PreviewPhotoPath?>,
)
