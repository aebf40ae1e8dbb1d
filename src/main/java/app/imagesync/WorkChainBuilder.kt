/*
 * Turns a list of image inputs into one WorkManager continuation of upload requests for the
 * configured strategy. When an input lacks a stock number, a retriever step runs first. The result
 * is returned without being enqueued.
 */
package app.imagesync

import android.annotation.SuppressLint

import imageupload.ImageWorkerInput

import com.brisavia.purchaseapp.service.imageupload.workers.ImageUploadRequestFactory
import com.brisavia.purchaseapp.service.imageupload.workers.StockNumberRetrieverInput
import com.brisavia.purchaseapp.service.imageupload.workers.StockNumberRetrieverWorker

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkContinuation
import androidx.work.WorkManager
import androidx.work.workDataOf

import serialization.SerializationUtils

class WorkChainBuilder(
    val config: ImageSyncConfig,
    val workManager: WorkManager,
    val workerInputs: ArrayList<ImageWorkerInput>
) {
    fun buildWork(): WorkContinuation {
        val uploadStrategy = config.uploadStrategy
        // an input without a stock number makes the chain start with the stock number retriever
        val stockNumberRetrieverChain = workerInputs
            .firstOrNull { it.stockNumber.isBlank() }
            ?.let { retrieveStockNumber(StockNumberRetrieverInput(it.userId, it.inspectionId)) }

        // An empty input list is not allowed here, because appendChain calls first().
        return when (uploadStrategy) {
            is UploadStrategy.UnbatchedUpload -> appendChain(stockNumberRetrieverChain, workerInputs)
            is UploadStrategy.BatchedUpload -> {
                // With the retriever, chunks run as parallel steps one after another: for example,
                // 5 inputs with batch size 2 give the retriever, then [1,2], then [3,4], then [5].
                val batchSize = UploadStrategy.BatchedUpload.batchSize
                if (stockNumberRetrieverChain != null) {
                    var continuation: WorkContinuation = stockNumberRetrieverChain
                    workerInputs
                        .chunked(batchSize)
                        .map { chunk ->
                            chunk.map { ImageUploadRequestFactory.createRequest(config.fileType.extension, it) }
                        }
                        .forEach { workList ->
                            continuation = continuation.then(workList)
                        }
                    continuation
                } else {
                    // Without the retriever, this chunk size splits inputs into sequential chains
                    // that run in parallel: 5 inputs with batch size 2 give 5/2+5%2=3, so the
                    // chains are [1,2,3] and [4,5].
                    WorkContinuation.combine(
                        workerInputs
                            .chunked(workerInputs.size / batchSize + workerInputs.size % batchSize)
                            .map { appendChain(null, it) }
                    )
                }
            }
        }
    }

    /**
     * Serializes the user and inspection ids into the request's input data and tags the request by
     * inspection id so it can be found by either tag.
     */
    private fun retrieveStockNumber(input: StockNumberRetrieverInput): WorkContinuation {
        val request = OneTimeWorkRequestBuilder<StockNumberRetrieverWorker>()
            .setInputData(
                workDataOf(
                    "KEY_STOCK_RETRIEVER_NUMBER_INPUT" to
                        SerializationUtils.serialize(StockNumberRetrieverInput.SERIALIZER, input)
                )
            )
            .addTag("STOCK_NUMBER_RETRIEVER_WORKER_TAG" + input.inspectionId)
            .addTag("IMAGE_REQUEST_URL_WORKER_TAG" + input.inspectionId)
            .build()
        return workManager.beginWith(listOf(request))
    }

    /**
     * Returns the chain unenqueued, so the caller must enqueue it.
     */
    @SuppressLint("EnqueueWork")
    fun appendChain(startingContinuation: WorkContinuation?, list: List<ImageWorkerInput>): WorkContinuation {
        // Without a starting continuation, the chain is unique work named by the first input's
        // inspection id, and KEEP leaves a pending chain with that name as it is.
        var workChain = startingContinuation?.then(
            listOf(ImageUploadRequestFactory.createRequest(config.fileType.extension, list.first()))
        ) ?: workManager.beginUniqueWork(
            "IMAGE_UNIQUE_CHAIN_REQUEST_WORKER_TAG${list.first().inspectionId}",
            ExistingWorkPolicy.KEEP,
            listOf(ImageUploadRequestFactory.createRequest(config.fileType.extension, list.first()))
        )

        // Appends each later input as its own step, so uploads run one at a time in list order.
        list
            .subList(1, list.size)
            .forEach {
                workChain = workChain.then(
                    listOf(ImageUploadRequestFactory.createRequest(config.fileType.extension, it))
                )
            }

        return workChain
    }
}
