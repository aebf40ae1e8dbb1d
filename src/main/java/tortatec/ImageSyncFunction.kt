/*
 * Maps media mutations to ImageWorkerInput records and broadcasts them in one intent with the
 * image upload action. Inspection, stock number and user come from the shared holder, so they are
 * identical for every record in one call.
 */
package tortatec

import android.content.Intent
import app.imagesync2.ImageServiceWrapper
import app.mediasync.MediaMutation
import app.sync4.SyncParamsStockHolder
import imageupload.ImageWorkerInput

internal class ImageSyncFunction(private val holder: ImageServiceWrapper) :
  Function2<List<MediaMutation>, SyncParamsStockHolder, Unit> {
  override fun invoke(list: List<MediaMutation>, holder2: SyncParamsStockHolder) {
    val arrayList = ArrayList<ImageWorkerInput>(list.size)
    for (mediaMutation in list) {
      // The key format is mutationId#path, so 7 and img.jpg give 7#img.jpg.
      val key = "${mediaMutation.mutationId}#${mediaMutation.path}"
      val syncUserId = holder2.params.syncUserId
      val inspectionId = holder2.params.inspectionId
      val stockNumber = holder2.stockNumber
      val path = mediaMutation.path
      val part = mediaMutation.part
      arrayList.add(ImageWorkerInput(key, inspectionId, stockNumber, syncUserId, path, part))
    }
    val intent = Intent("IMAGE_UPLOAD_ENQUEUE_ACTION")
    // The list goes under WORK_INPUT_LIS_KEY, not the FILE_ prefixed key that FileSyncFunction
    // uses.
    intent.putExtra("WORK_INPUT_LIS_KEY", arrayList)
    holder.imageServiceHelper.localBroadcastReceiver.sendBroadcast(intent)
  }
}
