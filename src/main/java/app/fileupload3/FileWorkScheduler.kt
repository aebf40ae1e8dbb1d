/*
 * Turns a broadcast list of file inputs into one WorkManager continuation and hands it on as this
 * node's feature. The receiver replaces workInputs with the list and then picks one of two paths.
 * If any input lacks a stock number, a retrieval request for the first such input starts the
 * chain, and uploads follow in batches that run one after another. Otherwise the inputs are split
 * into a few chains that run side by side, with each chain's uploads running in sequence. The
 * result is wrapped in FilesOperation and assigned to features, and then evaluate() is called.
 */
package app.fileupload3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkContinuation
import androidx.work.WorkManager
import androidx.work.workDataOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import serialization.serializeToBytes as encode
import app.fileupload.FileWorkerInput
import com.brisavia.purchaseapp.service.fileupload.workers.FileUploadRequests
import com.brisavia.purchaseapp.service.fileupload.workers.StockNumberRetrieverInput
import com.brisavia.purchaseapp.service.fileupload.workers.StockNumberRetrieverWorker
import feature.node.FeatureNode

/**
 * Collects File work input and creates file work requests.
 *
 */
class FileWorkScheduler(
    private val config: FileSyncConfig,
    private val workManager: WorkManager,
    val fileRepository: LocalBroadcastManager?
) : FeatureNode() {

    /**
     * Holds only the inputs from the latest broadcast, because onReceive clears it first.
     */
    private val workInputs = mutableListOf<FileWorkerInput>()

    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val fileWorkerInputList =
                intent?.getParcelableArrayListExtra<FileWorkerInput>("FILE_WORK_INPUT_LIS_KEY")
            // Cleared before the null and empty checks, so a missing or empty list drops earlier
            // inputs and schedules nothing.
            workInputs.clear()
            if (fileWorkerInputList == null) return
            if (fileWorkerInputList.isEmpty()) return
            workInputs.addAll(fileWorkerInputList)
            // Inputs without a stock number need it retrieved before any upload starts
            val workContinuation = workInputs.firstOrNull { input -> input.stockNumber.isBlank() }
                ?.let { input ->
                    val inputdata = StockNumberRetrieverInput(
                        inspectionId = input.inspectionId, userId = input.userId
                    )
                    val stockNumberWorkRequest =
                        OneTimeWorkRequest.Builder(StockNumberRetrieverWorker::class.java)
                            .setInputData(
                                workDataOf(
                                    "KEY_STOCK_RETRIEVER_NUMBER_INPUT" to encode(StockNumberRetrieverInput, inputdata)
                                )
                            ).addTag("STOCK_NUMBER_RETRIEVER_WORKER_TAG${inputdata.inspectionId}")
                            .addTag("FILE_REQUEST_URL_WORKER_TAG${inputdata.inspectionId}").build()
                    workManager.beginWith(stockNumberWorkRequest)
                }
            val concurrentUploads = when (config.uploadStrategy) {
                is UploadStrategy.ChunkedUpload -> UploadStrategy.ChunkedUpload.chunkSize
            }
            // With retrieval first, 5 inputs and a chunkSize of 2 give batches of 2, 2 and 1. The
            // requests in each batch run in parallel, and each batch starts only after the
            // previous one has finished.
            val workRequest = workContinuation?.let { continuation ->
                workInputs.chunked(concurrentUploads).map { works ->
                    works.map { FileUploadRequests.createRequest(config.fileType.extension, it) }
                }.fold(continuation) { continuation, workList ->
                    continuation.then(workList)
                }
            } ?: run {
                // The chunk length is size / n + size % n. For example, 5 inputs with n = 2 give 2
                // + 1 = 3, so two chains of 3 and 2 inputs run side by side, and each upload waits
                // for the one before it.
                workInputs.chunked(workInputs.size / concurrentUploads + workInputs.size % concurrentUploads)
                    .map { works ->
                        workManager.beginWith(
                            FileUploadRequests.createRequest(config.fileType.extension, works.first())
                        ).let { requestGroup ->
                            works.subList(1, works.size).fold(requestGroup) { group, workerInput ->
                                group.then(FileUploadRequests.createRequest(config.fileType.extension, workerInput))
                            }
                        }
                    }.let { continuations ->
                        WorkContinuation.combine(continuations)
                    }
            }
            // Building the continuation enqueues nothing; FilesOperation.execute() does that.
            features = FilesOperation(workRequest)
            evaluate()
        }
    }
}
