/*
 * Rejects a sync entity that still has file inputs with non-remote paths. For a FileInputDao, a
 * fresh list is passed to insertFileInputs and filtered afterwards, keeping entries whose
 * non-blank path starts with neither "s3" nor "http". If any are kept, they go to the optional
 * callback before MediaNotConfirmedException is thrown. No check is made that the file exists.
 */
package tortatec.validation

import app.mediasync.FileInput
import app.mediasync.FileInputDao
import app.mediasync.SyncEntity
import app.sync4.SyncParamsStockHolder
import com.brisavia.purchaseapp.featureevaluationinspectionsync.processing.MediaNotConfirmedException

object RemoteMediaValidator {
    internal fun rejectRemoteMedia(
        syncEntity: SyncEntity,
        params: SyncParamsStockHolder,
        function: ((List<FileInput>, SyncParamsStockHolder) -> Unit)?
    ) {
        val allMediaItems = arrayListOf<FileInput>()
        // Any other entity leaves the list empty, so the method returns without calling function.
        if (syncEntity is FileInputDao) {
            syncEntity.insertFileInputs(allMediaItems)
        }

        val validMediaItems = allMediaItems
            .filter { mediaItem ->
                mediaItem.path.isNotBlank() && !(mediaItem.path.startsWith("s3")
                        || mediaItem.path.startsWith("http"))
            }

        if (validMediaItems.isNotEmpty()) {
            function?.invoke(validMediaItems, params)
            throw MediaNotConfirmedException
        }
    }
}
