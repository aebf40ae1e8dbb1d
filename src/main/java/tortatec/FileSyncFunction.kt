/*
 * Turns pending file inputs into FileWorkerInput records and hands them to the file upload side in
 * one broadcast. Every record gets the same inspection, stock number and user from the holder, and
 * only key, path and part vary per item.
 */
package tortatec

import android.content.Intent
import app.fileupload.FileWorkerInput
import app.fileupload2.FileServiceHolder
import app.mediasync.FileInput
import app.sync4.SyncParamsStockHolder

internal class FileSyncFunction(private val holder: FileServiceHolder) :
  Function2<List<FileInput>, SyncParamsStockHolder, Unit> {
  override fun invoke(list: List<FileInput>, holder2: SyncParamsStockHolder) {
    val arrayList = ArrayList<FileWorkerInput>(list.size)
    for (fileInput in list) {
      // The key joins mutation id and path, so mutation 42 with path /a.pdf gives 42#/a.pdf, and
      // one mutation with several paths yields distinct keys.
      val key: String = "${fileInput.mutationId}#${fileInput.path}"
      val inspectionId = holder2.params.inspectionId
      val stockNumber = holder2.stockNumber
      val syncUserId = holder2.params.syncUserId
      val path = fileInput.path
      val part = fileInput.part
      arrayList.add(FileWorkerInput(key, inspectionId, stockNumber, syncUserId, path, part))
    }
    // The broadcast is sent even for an empty input list, carrying an empty list.
    val intent = Intent("FILE_UPLOAD_ENQUEUE_ACTION")
    intent.putExtra("FILE_WORK_INPUT_LIS_KEY", arrayList)
    holder.fileServiceHelper.localBroadcastReceiver.sendBroadcast(intent)
  }
}
