package app.fileupload3

/**
 * The type of the files to upload, with its file extension.
 *
 */
sealed class FileType {
    /**
     * Every subtype has the same "pdf" extension, since the value is fixed in the base class.
     */
    val extension: String = "pdf"

    /**
     * The private constructor leaves PDF as the only instance.
     */
    class PdfFileType private constructor() : FileType() {

        companion object {
            val PDF = PdfFileType()
        }
    }
}
