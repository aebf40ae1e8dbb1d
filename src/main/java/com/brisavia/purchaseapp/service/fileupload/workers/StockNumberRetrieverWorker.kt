/*
 * Looks up an inspection's stock number through a blocking GraphQL query, stores it on the local
 * inspection record and hands it to the next worker as serialized output. Query errors and a
 * missing stock number are both reported to the result broadcaster with the inspection and user
 * ids and end as Result.failure, so nothing is written locally in those cases. On success, the
 * output sits under the key that FileUploadWorker reads when its own model has no stock number.
 */
package com.brisavia.purchaseapp.service.fileupload.workers

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.brisavia.purchaseapp.servicecore.PAWorker
import org.koin.core.component.inject
import app.rx.inWorker as toFlowableIo
import serialization.deserialize
import serialization.serializeToBytes
import app.stocknumber.GetStockNumberQuery
import app.fileupload.FileUploadErrorOutput

/**
 * fetches the stock number by inspectionId provided in the [StockNumberRetrieverInput]
 * and reports this stockNumber back with the [StockNumberRetrieverSuccessOutput].
 */
internal class StockNumberRetrieverWorker(
    context: Context,
    workerParameters: WorkerParameters,
) : PAWorker(context, workerParameters) {

    private val service by inject<WorkerDependencies>()

    override fun doWork(): Result {
        // the worker needs a `StockNumberRetrieverInput` to process it.
        val inputBytes = inputData.getByteArray("KEY_STOCK_RETRIEVER_NUMBER_INPUT")
                ?: throw NullPointerException("input model is missing!")
        if (inputBytes.isEmpty()) {
            throw NullPointerException("input model is missing!")
        }
        val input = deserialize(StockNumberRetrieverInput.SERIALIZER, inputBytes)

        return with(service) {
            val stockNumberQueryCall =
                apollo.query(GetStockNumberQuery(input.inspectionId))
                    .toFlowableIo().blockingGet()
            // query returned errors. We stop here.
            if (stockNumberQueryCall.hasErrors()) {
                resultBroadCaster.trackError(
                    "failed to receive stockNumber for inspectionId",
                    null,
                    output = FileUploadErrorOutput(
                        inspectionId = input.inspectionId,
                        userId = input.userId
                    )
                )
                return Result.failure()
            }
            // a query without errors may still lack a stockNumber.
            val stockNumber = stockNumberQueryCall.data?.inspection?.car?.stockNumber
            if (stockNumber == null) {
                resultBroadCaster.trackError(
                    "received stockNumber is null",
                    null,
                    output = FileUploadErrorOutput(
                        inspectionId = input.inspectionId,
                        userId = input.userId
                    )
                )
                return Result.failure()
            }

            // only save the stockNumber after a successful query.
            val inspectionEntity =
                database.observeByIdFlow(input.inspectionId, input.userId).blockingGet()
                    ?: throw IllegalStateException("inspection can not be null")

            // Writes a copy of the stored entity with only the stock number replaced.
            database.insertInspection(inspectionEntity.copy(stockNumber = stockNumber))

            return Result.success(
                workDataOf(
                    "KEY_STOCK_RETRIEVER_NUMBER_OUTPUT" to serializeToBytes(
                        StockNumberRetrieverSuccessOutput.SERIALIZER,
                        StockNumberRetrieverSuccessOutput(
                            inspectionId = input.inspectionId,
                            userId = input.userId,
                            stockNumber = stockNumber,
                        )
                    )
                )
            )
        }
    }
}
