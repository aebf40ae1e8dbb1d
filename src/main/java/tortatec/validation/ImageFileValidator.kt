/*
 * Rejects a sync entity that still holds local image files. For a FileMutationDao, a fresh list is
 * passed to insertMutations and whatever it then holds is filtered. Entries are kept when their
 * path is non-blank, not remote and names an existing file. If any remain, they go to the optional
 * callback and MediaNotConfirmedException is thrown. Each path and its checks are logged through
 * the analytics dependency. A local path whose file is missing fails the filter but is recorded as
 * an exception.
 */
package tortatec.validation

import analytics2.AnalyticsDependencies
import android.net.Uri
import app.mediasync.FileMutationDao
import app.mediasync.MediaMutation
import app.mediasync.SyncEntity
import app.sync4.SyncParamsStockHolder
import com.brisavia.purchaseapp.featureevaluationinspectionsync.processing.MediaNotConfirmedException
import java.io.File

class ImageFileValidator(private val exceptionReporter: AnalyticsDependencies) {

    internal fun rejectExistingLocalImages(
        syncEntity: SyncEntity,
        params: SyncParamsStockHolder,
        function: ((ArrayList<MediaMutation>, SyncParamsStockHolder) -> Unit)?
    ) {
        // Entities that are not a FileMutationDao pass without any logging or callback.
        if (syncEntity is FileMutationDao) {
            val allImages = arrayListOf<MediaMutation>()

            syncEntity.insertMutations(allImages)

            val validImages = allImages
                .filterTo(ArrayList()) { imageInput ->
                    exceptionReporter.log("file: ${imageInput.path}")
                    // The logged isValid value is isRemoteUrl, so true here means the path is
                    // remote.
                    exceptionReporter.log("isValid: ${isRemoteUrl(imageInput.path)}")
                    exceptionReporter.log("exist: ${fileExists(imageInput.path)}")

                    imageInput.run {
                        path.isNotBlank() && !isRemoteUrl(path) && fileExists(path)
                    }.also {
                        // This repeats the filter's checks with the existence test inverted. As a
                        // result, only local paths whose file is gone get reported, and they do
                        // not block the sync.
                        if (imageInput.run {
                                path.isNotBlank() && !isRemoteUrl(path) && !fileExists(
                                    path
                                )
                            }) {
                            val throwable = IllegalStateException("ImageMutationValidator:Image file not valid")

                            exceptionReporter.recordException(throwable)
                        }
                    }
                }

            if (validImages.isNotEmpty()) {
                function?.invoke(validImages, params)
                throw MediaNotConfirmedException
            }
        }
    }

    companion object {
        fun fileExists(path: String): Boolean {
            return File(Uri.parse(path).path!!).exists()
        }

        fun isRemoteUrl(path: String): Boolean {
            return path.startsWith("s3") || path.startsWith("http")
        }
    }
}
