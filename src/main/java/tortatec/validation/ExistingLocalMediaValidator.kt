/*
 * Rejects a sync entity whose video inputs still point to files on the device. Only a
 * VideoSyncEntity is checked, by building its video inputs. It keeps those with a non-blank path
 * that starts with neither "s3" nor "http" and names an existing file. If any remain, they go to
 * the optional callback and MediaNotConfirmedException is thrown.
 */
package tortatec.validation

import android.net.Uri
import app.mediasync.SyncEntity
import app.mediasync.VideoSyncEntity
import app.mediasync.VideoUploadItem
import app.sync4.SyncParamsStockHolder
import com.brisavia.purchaseapp.featureevaluationinspectionsync.processing.MediaNotConfirmedException
import java.io.File

object ExistingLocalMediaValidator {
    internal fun rejectExistingLocalMedia(
        syncEntity: SyncEntity,
        params: SyncParamsStockHolder,
        function: ((List<VideoUploadItem>, SyncParamsStockHolder) -> Unit)?
    ) {
        // Any other entity yields an empty list, so the method returns without calling function.
        val allMediaItems = (if (syncEntity is VideoSyncEntity) syncEntity.buildVideoInputs() else emptyList<VideoUploadItem>())
        val validMediaItems = allMediaItems
            .filter { mediaItem ->
                mediaItem.path.isNotBlank() && (!mediaItem.path.startsWith("s3")
                        && !mediaItem.path.startsWith("http")
                        && File(Uri.parse(mediaItem.path).path!!).exists())
            }

        if (validMediaItems.isNotEmpty()) {
            function?.invoke(ArrayList(validMediaItems), params)
            // The throw comes after the callback, so the callback still receives the items while
            // the caller sees the exception.
            throw MediaNotConfirmedException
        }
    }
}
