package app.camera.images

/**
 * The camera arguments under the names the car-details additional-info page's add-document mapper passes them. The
 * camera screen has no auto-zoom or document-mode option, so those two are not carried.
 */
@Suppress("UNUSED_PARAMETER")
fun CameraArguments(
    userId: Long,
    inspectionId: Int,
    carPartTranslationKey: String?,
    targetFileName: String,
    isBrowseFilesButtonVisible: Boolean,
    shouldDisableAutoZoom: Boolean,
    isDocumentMode: Boolean,
    isMultiSelectEnabled: Boolean,
): CameraArguments = CameraArguments(
    userId = userId,
    inspectionId = inspectionId,
    carPartTranslationKey = carPartTranslationKey.orEmpty(),
    targetFileName = targetFileName,
    isMultiSelectionEnable = isMultiSelectEnabled,
    showGalleryButton = isBrowseFilesButtonVisible,
)
