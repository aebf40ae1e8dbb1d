package camera

/**
 * The camera's arguments (app.camera.images.CameraArguments) as the PI car pictures page's retake builds them: the
 * photo mode is the taken picture's position in its section, which the camera hands back as its gallery position.
 */
fun CameraArguments(
    portraitMode: Boolean,
    inspectionId: Int,
    userId: Long,
    carPartTranslationKey: String,
    targetFileName: String,
    photoMode: Int,
) = app.camera.images.CameraArguments(
    userId = userId,
    inspectionId = inspectionId,
    carPartTranslationKey = carPartTranslationKey,
    targetFileName = targetFileName,
    galleryItemPosition = photoMode,
    portraitMode = portraitMode,
)

/**
 * The camera's arguments as the PI damages page's retake builds them: the photos row's title is the part's key, the
 * file is named by the stored path (the replaced photo's id before "HASH"), and the replaced photo's position comes back
 * as the gallery position; storing, privacy, padding and crop choices are the camera's own.
 */
@Suppress("UNUSED_PARAMETER")
fun CameraArguments(
    userId: Long,
    inspectionId: Int,
    title: String,
    s3Path: String,
    uri: android.net.Uri?,
    storeInS3: Boolean,
    isPrivate: Boolean,
    isSpecial: Boolean,
    isEncrypted: Boolean,
    disablePadding: Boolean,
    disableCrop: Boolean,
    retakeImageId: Int,
) = app.camera.images.CameraArguments(
    userId = userId,
    inspectionId = inspectionId,
    carPartTranslationKey = title,
    targetFileName = s3Path,
    filePath = uri,
    galleryItemPosition = retakeImageId,
)
