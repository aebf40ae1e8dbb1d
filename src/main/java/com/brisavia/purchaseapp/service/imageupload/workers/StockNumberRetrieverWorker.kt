/*
 * Looks up the stock number for an inspection through a GraphQL query, stores it on the local
 * inspection record, and returns it as output data for a chained upload worker. Query errors or a
 * missing stock number are broadcast and end in failure, while a missing local inspection throws.
 */
package com.brisavia.purchaseapp.service.imageupload.workers

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.stocknumber.GetStockNumberQuery as StockNumberQuery
import app.rx.inWorker
import serialization.SerializationUtils as SharedHelpers
import com.brisavia.purchaseapp.servicecore.PAWorker
import imageupload.ImageUploadErrorOutput
import org.koin.core.component.get

class StockNumberRetrieverWorker(context: Context, workerParameters: WorkerParameters) : PAWorker(context,
    workerParameters) {

  val dependencies by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ImageUploadWorkerDependencies>() }
  override fun doWork(): Result {
    val buffer = inputData.getByteArray("KEY_STOCK_RETRIEVER_NUMBER_INPUT")
    if (buffer == null || buffer.isEmpty()) throw NullPointerException("input model is missing!")
    val input = SharedHelpers.deserialize(StockNumberRetrieverInput.SERIALIZER, buffer)
    with(dependencies) {
      // Runs the query to completion on this worker's thread through blockingGet.
      val response = apollo.query(StockNumberQuery(input.inspectionId))
          .inWorker()
          .blockingGet()
      if (response.hasErrors()) {
        val message = "failed to receive stockNumber for inspectionId"
        resultBroadCaster.sendError(message, null,
            ImageUploadErrorOutput(inspectionId = input.inspectionId, userId = input.userId))
        return Result.failure()
      }
      val data = response.data

      // A null at any step of the chain (data, inspection or car) yields null here and takes the
      // failure branch below.
      val stockNumber = data?.inspection?.car?.stockNumber

      if (stockNumber == null) {
        val message = "received stockNumber is null"
        resultBroadCaster.sendError(message, null,
            ImageUploadErrorOutput(inspectionId = input.inspectionId, userId = input.userId))
        return Result.failure()
      }

      val inspection =
          database.observeByIdFlow(input.inspectionId,
              input.userId).blockingGet()
              ?: throw IllegalStateException("inspection can not be null")
      // The local record is updated before success is returned, so it keeps the stock number even
      // if later work fails.
      database.insertInspection(inspection.copy(stockNumber = stockNumber))
      // The output key matches the one ImageUploadWorker reads, which lets it fill in a blank
      // stock number.
      return Result.success(
          //pass stockNumber to the scheduler work request
          workDataOf(
              "KEY_STOCK_RETRIEVER_NUMBER_OUTPUT" to SharedHelpers.serialize(
                  StockNumberRetrieverSuccessOutput.SERIALIZER,
                  StockNumberRetrieverSuccessOutput(inspectionId = input.inspectionId,
                      userId = input.userId,
                      stockNumber = stockNumber))
          ))
    }
  }
}
