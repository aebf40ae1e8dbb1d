/*
 * Chooses between a single sequential upload chain and a batched one. The batch size is shared
 * through a mutable companion value.
 */
package app.imagesync

sealed class UploadStrategy {

    class UnbatchedUpload private constructor() : UploadStrategy() {
        companion object {
            val instance = UnbatchedUpload()
        }
    }

    class BatchedUpload : UploadStrategy() {
        companion object {
            /**
             * Shared by every BatchedUpload and read when a chain is built, so changing it affects
             * all later builds.
             */
            var batchSize = 2
        }
    }
}
