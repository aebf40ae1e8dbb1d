/*
 * Fixes upload settings to JPEG files and lets the caller supply only the unbatched strategy, so
 * any two instances compare equal.
 */
package app.imagesync

class ImageSyncConfig(
    uploadStrategy: UploadStrategy.UnbatchedUpload
) {
    val fileType: FileType = FileType.Jpeg.instance
    /**
     * Typed as the general strategy even though the constructor only accepts the unbatched
     * singleton.
     */
    val uploadStrategy: UploadStrategy = uploadStrategy

    override fun toString(): String {
        return "ImageSyncConfig(fileType=$fileType, uploadStrategy=$uploadStrategy)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageSyncConfig) return false

        // Both fields are singletons without their own equals, so these checks compare references.
        if (fileType != other.fileType) return false
        if (uploadStrategy != other.uploadStrategy) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fileType.hashCode()
        result = 31 * result + uploadStrategy.hashCode()
        return result
    }

}
