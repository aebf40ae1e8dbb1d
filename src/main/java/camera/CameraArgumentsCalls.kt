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
