/*
 * Uploads one inspection file as a multipart POST. The stock number comes from the serialized
 * FileInputModel or, if that is blank, from the output of a preceding StockNumberRetrieverWorker
 * in the same chain. The file bytes are read through a content resolver and wrapped in a form with
 * the part name and stock number. The form is sent to an endpoint whose path contains that stock
 * number. Errors while reading the file, or an IOException during the call, are reported through
 * reportError and end as Result.failure; a completed call is turned into a result by
 * handleUploadResponse.
 */
package com.brisavia.purchaseapp.service.fileupload.workers

import android.content.Context
import android.net.Uri
import androidx.work.WorkerParameters
import com.brisavia.purchaseapp.servicecore.PAWorker
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import app.fileupload3.FileInputModel
import java.io.FileNotFoundException
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import org.koin.core.component.inject
import serialization.deserialize
import app.fileupload.FileUploadTask

/**
 * uploads the file described by a [FileInputModel]. If the model has no
 * stockNumber, a [StockNumberRetrieverSuccessOutput] from a previous worker
 * has to provide it.
 */
internal class FileUploadWorker(
    context: Context,
    workerParameters: WorkerParameters,
) : PAWorker(context, workerParameters) {

    private val service by inject<FileUploadTask>()

    override fun doWork(): Result {
        val inputFileModelBytes = inputData.getByteArray("INPUT_KEY_FILE_INPUT")
        // the worker needs a `FileInputModel` to process it.
        if (inputFileModelBytes == null || inputFileModelBytes.isEmpty()) {
            throw NullPointerException("file input model is missing!")
        }

        // This is a var because a blank stock number is replaced below with a copy that carries
        // the retrieved one.
        var inputModel = deserialize(FileInputModel.SERIALIZER, inputFileModelBytes)

        var stockProgressData: StockNumberRetrieverSuccessOutput? = null
        // The retriever output is required only when the model has no stock number; without it the
        // worker throws rather than failing, and the message names the file id.
        if (inputModel.stockNumber.isBlank()) {
            stockProgressData = inputData
                .getByteArray("KEY_STOCK_RETRIEVER_NUMBER_OUTPUT")
                ?.let { deserialize(StockNumberRetrieverSuccessOutput.SERIALIZER, it) }
                ?: throw IllegalStateException("""
                    can not start worker when stockNumber is empty and
                     no stockNumber has been retrieved image=${inputModel.fileId}
                """.trimIndent())
        }

        // sometimes inputModel does not contain a stockNumber and a
        // StockNumberRetrieverWorker was enqueued before. In that case
        // we need to put the retrieved stockNumber into a new inputModel.
        if (inputModel.stockNumber.isBlank()) {
            // The non-null assertion holds because the branch above either assigned
            // stockProgressData or threw whenever the stock number is blank.
            inputModel = inputModel.copy(stockNumber = stockProgressData!!.stockNumber)
        }

        return with(service) {
            val uri = Uri.parse(inputModel.filePath)
            val fileBytes = try {
                // openInputStream may return null, which is handled below; a zero-length file
                // yields an empty array, not null, and is still uploaded.
                contentResolver.openInputStream(uri)?.readBytes()
            } catch (e: FileNotFoundException) {
                reportError(
                    errorMessage = "file does not exist= ${uri.path}",
                    inputModel = inputModel,
                )
                return Result.failure()
            }
            if (fileBytes == null) {
                reportError(
                    errorMessage = "file is empty= ${uri.path}",
                    inputModel = inputModel,
                )
                return Result.failure()
            }
            val fileSize = fileBytes.size
            val fileType = inputModel.fileType
            // For a fileType of "pdf", the part is named report.pdf with media type
            // application/pdf; a type that cannot be parsed gives a null media type.
            val filename = "report.$fileType"

            val mediaTypeBinary = "application/$fileType".toMediaTypeOrNull()
            val request: RequestBody =
                RequestBody.create(mediaTypeBinary, fileBytes, 0, fileSize)

            val multipartBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", filename, request)
                .addFormDataPart("part", inputModel.part)
                .addFormDataPart("source", "11")
                .addFormDataPart("stockNumber", inputModel.stockNumber)
                .build()

            val url = String.format(
                "https://api.vehicle-trade.example/v1.1/car/%s/inspection-file",
                inputModel.stockNumber
            )

            val req = Request.Builder()
                .post(multipartBody)
                .url(url).build()

            try {
                // Only an IOException is turned into a reported failure here; other exceptions
                // from the sync start or from response handling propagate out of doWork.
                mediaSyncDataManager.startSync(inputModel.inspectionId, inputModel.userId, inputModel.filePath)
                handleUploadResponse(
                    inputModel,
                    FirebasePerfOkHttpClient.execute(client.newCall(req))
                )
            } catch (e: IOException) {
                reportError(
                    throwable = e,
                    inputModel = inputModel,
                )
                Result.failure()
            }
        }
    }
}
