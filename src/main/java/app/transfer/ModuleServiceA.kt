package app.transfer

/**
 * The document upload manager that CancelUploadUseCase hands an inspection's upload to: onRange(inspectionId, userId)
 * starts the upload of that inspection's purchase documents (uploadapi.UploadWorkScheduler).
 */
interface ModuleServiceA : RangeListener
