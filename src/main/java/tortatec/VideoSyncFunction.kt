/*
 * Builds VideoWorkerInput records from upload items and broadcasts them with the video upload
 * action. Unlike the image and file variants it sends no key or stock number; each record carries
 * inspection, mutation id, user, path and format.
 */
package tortatec

import android.content.Intent
import app.mediasync.VideoUploadItem
import app.sync4.SyncParamsStockHolder
import videoupload.VideoServiceHolder
import video.upload.VideoWorkerInput

internal class VideoSyncFunction(private val holder: VideoServiceHolder) :
  Function2<List<VideoUploadItem>, SyncParamsStockHolder, Unit> {
  override fun invoke(list: List<VideoUploadItem>, holder2: SyncParamsStockHolder) {
    val arrayList = ArrayList<VideoWorkerInput>(list.size)
    for (videoUploadItem in list) {
      val syncUserId = holder2.params.syncUserId
      val inspectionId = holder2.params.inspectionId
      val mutationId = videoUploadItem.mutationId
      // A null format is sent as an empty string.
      arrayList.add(VideoWorkerInput(inspectionId, mutationId, syncUserId, videoUploadItem.path, videoUploadItem.format.orEmpty()))
    }
    val intent = Intent("VIDEO_UPLOAD_ENQUEUE_ACTION")
    // The list is copied into a new ArrayList before it is attached to the intent.
    intent.putExtra("INPUT_KEY_VIDEO_UPLOAD_INPUT", ArrayList(arrayList))
    holder.videoServiceHelper.localBroadcastReceiver.sendBroadcast(intent)
  }
}
