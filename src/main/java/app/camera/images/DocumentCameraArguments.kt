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

/**
 * The camera arguments under the names the car-details additional-info page's document rows pass them: a row's
 * pictures ([tag]: the row), several at a time. The camera shows its flash and guide always and has no damage mode.
 */
@Suppress("UNUSED_PARAMETER")
fun CameraArguments(
    userId: Long,
    tag: String,
    targetFileName: String,
    inspectionId: Int,
    showGallery: Boolean,
    showFlash: Boolean,
    allowMultiple: Boolean,
    showGuide: Boolean,
    isDamage: Boolean,
    cameraTravelState: com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection?,
): CameraArguments = CameraArguments(
    userId = userId,
    inspectionId = inspectionId,
    carPartTranslationKey = tag,
    targetFileName = targetFileName,
    isMultiSelectionEnable = allowMultiple,
    showGalleryButton = showGallery,
    analyticsSectionKey = cameraTravelState,
)

/**
 * The camera arguments of the page's retake of one document picture ([userKey]: its row, [requestCode]: its position).
 * The camera has no document mode and always shows its preview, so those are not carried.
 */
@Suppress("UNUSED_PARAMETER")
fun CameraArguments(
    userId: Long,
    inspectionId: Int,
    userKey: String,
    fileName: String,
    documentMode: Boolean,
    galleryEnabled: Boolean,
    previewEnabled: Boolean,
    requestCode: Int,
    analyticsDurationSection: com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection?,
): CameraArguments = CameraArguments(
    userId = userId,
    inspectionId = inspectionId,
    carPartTranslationKey = userKey,
    targetFileName = fileName,
    showGalleryButton = galleryEnabled,
    galleryItemPosition = requestCode,
    analyticsSectionKey = analyticsDurationSection,
)
