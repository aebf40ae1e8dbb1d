package app.fileupload3

/**
 * Defines Upload strategies for chaining work requests
 *
 */
sealed class UploadStrategy {
    /**
     * Splits the file work inputs into chunks based on [chunkSize].
     *
     * @property chunkSize the size used to chunk the file work inputs.
     */
    object ChunkedUpload : UploadStrategy() {
        /**
         * This is mutable global state, so changing it affects every scheduler created afterwards.
         */
        var chunkSize: Int = 2
    }
}
