package app.fileupload3

/**
 * Holds various configurations to be passed to [FileWorkScheduler]
 *
 */
data class FileSyncConfig(
    val fileType: FileType = FileType.PdfFileType.PDF,
    val uploadStrategy: UploadStrategy
)
