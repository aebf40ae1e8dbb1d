/*
 * Checks for and enqueues per-inspection sync work in WorkManager, and installs three dependency
 * modules when the scheduler is constructed.
 */
package tortatec

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.di27.AppModules
import app.di3.imageUploadModule
import app.sync4.SyncParams
import app.syncmodules.SyncModules
import com.brisavia.purchaseapp.featureevaluationinspectionsync.worker.TortaTecWorker
import java.util.concurrent.TimeUnit
import modules.install

class TortaTecScheduler(private val workManager: WorkManager) {
  init {
    install(imageUploadModule)
    install(SyncModules.syncModule)
    install(AppModules.appModule)
  }

  fun isSyncActive(tag: String): Boolean {
    // This blocks on the returned future. Only RUNNING or ENQUEUED count as active, and any
    // exception is printed and reported as not active.
    val workerInfos = workManager.getWorkInfosByTag(tag)
    return try {
      workerInfos.get().any {
        it.state == WorkInfo.State.RUNNING || it.state == WorkInfo.State.ENQUEUED
      }
    } catch (e: Exception) {
      e.printStackTrace()
      false
    }
  }
  fun enqueueSync(params: SyncParams, restarted: Boolean) {
    val syncWorkerRequest = OneTimeWorkRequestBuilder<TortaTecWorker>()
      .setInitialDelay(1, TimeUnit.SECONDS)
      .setInputData(workDataOf(
        "key_user_id" to params.syncUserId,
        "key_inspection_id" to params.inspectionId,
        "key_restarted" to restarted,
      )).build()
    // The unique name is the tag prefix plus the inspection id. Under KEEP, unfinished work with
    // that name stays in place, so a second call for the same inspection is dropped until the
    // first finishes.
    workManager.enqueueUniqueWork(
      "INSPECTION_SYNC_WORKER_TAG${params.inspectionId}",
      ExistingWorkPolicy.KEEP,
      syncWorkerRequest,
    )
  }
}
