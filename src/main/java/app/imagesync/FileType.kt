/*
 * Sealed file-type family whose only variant is a singleton Jpeg carrying the extension.
 */
package app.imagesync

sealed class FileType(
    val extension: String = "jpeg"
) {

    class Jpeg private constructor() : FileType() {
        companion object {
            val instance = Jpeg()
        }
    }
}
