/*
 * Runs one inspection sync as a WorkManager job: reads the inspection and user ids from input
 * data, runs the injected sync processor, and turns the outcome into a work Result, reporting
 * failures through the status manager and broadcasting success.
 */
package com.brisavia.purchaseapp.featureevaluationinspectionsync.worker

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.sync2.SyncParamsWrapper
import app.sync2.SyncState
import app.sync4.SyncParams
import com.brisavia.purchaseapp.featureevaluationinspectionsync.processing.InspectionHasErrorsException
import com.brisavia.purchaseapp.featureevaluationinspectionsync.processing.InspectionOutdatedException
import com.brisavia.purchaseapp.featureevaluationinspectionsync.processing.MediaNotConfirmedException
import com.brisavia.purchaseapp.featureevaluationinspectionsync.processing.SyncException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import sync.SyncBundle

class TortaTecWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams), KoinComponent {

    /**
     * Koin injects this lazily, on first access inside doWork.
     */
    private val syncBundle: SyncBundle by inject()

    override fun doWork(): Result {
        val bundle = syncBundle
        val data = inputData
        // Missing ids fall back to -1, which fails the work below
        val inspectionId = data.keyValueMap["key_inspection_id"] as? Int ?: -1
        // as? Long gives null for any other stored type, such as a boxed Int, so the id becomes
        // -1L.
        val userId = data.keyValueMap["key_user_id"] as? Long ?: -1L
        val syncParams = SyncParams(
            inspectionId = inspectionId,
            syncUserId = userId,
            showProgress = true
        )

        // Any negative id, including the -1 fallback, fails the work without running sync or
        // reporting failure.
        if (userId < 0 || inspectionId < 0) {
            return Result.failure()
        }

        try {
            bundle.syncProcessor.runSync(syncParams)
        } catch (exception: Throwable) {
            return when (exception) {
                is SyncException -> {
                    // Only processing.SyncException subclasses land here; an outdated inspection
                    // is retried, unconfirmed media fails without a failure report.
                    when (exception) {
                        is InspectionOutdatedException -> Result.retry()
                        is MediaNotConfirmedException -> Result.failure()
                        is InspectionHasErrorsException -> {
                            // Reported as a failed sync, yet the work succeeds, so WorkManager
                            // does not retry it.
                            bundle.syncStatusManager.reportSyncFailure(syncParams)
                            Result.success()
                        }
                        else -> {
                            bundle.syncStatusManager.reportSyncFailure(syncParams)
                            Result.failure()
                        }
                    }
                }
                else -> {
                    // Any other Throwable, Errors included, is logged, sent to the exception
                    // reporter and reported as failure.
                    Log.e("SyncExecutor", data.toString())
                    Log.e("SyncExecutor", exception.localizedMessage, exception)
                    bundle.exceptionReporter.reportMessage("Sync error $data")
                    bundle.exceptionReporter.reportException(exception)
                    bundle.syncStatusManager.reportSyncFailure(syncParams)
                    Result.failure()
                }
            }
        }
        val statusManager = bundle.syncStatusManager
        // Reached only when runSync returned normally.
        statusManager.broadcast(SyncState.SuccessState(SyncParamsWrapper(userId, inspectionId)))
        return Result.success()
    }
}
