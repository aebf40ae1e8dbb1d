/*
 * Uploads one inspection image as a multipart POST. If the deserialized input has a blank stock
 * number, the stock number is taken from a chained StockNumberRetrieverWorker's output. The file
 * is then checked on disk, the media sync is started and the request runs synchronously. The
 * handler's verdict on the response is returned as the worker result.
 */
package com.brisavia.purchaseapp.service.imageupload.workers

import android.content.Context
import android.net.Uri
import androidx.work.WorkerParameters
import app.imagesync.ImageInputModel
import serialization.SerializationUtils as SharedHelpers
import com.brisavia.purchaseapp.servicecore.PAWorker
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import imageupload.ImageUploadErrorOutput
import imageupload.ImageUploadHandler
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MultipartBody
import okhttp3.Request
import org.koin.core.component.get

class ImageUploadWorker(context: Context, workerParameters: WorkerParameters) : PAWorker(context, workerParameters) {

  /**
   * Resolved from Koin on first use; its broadcaster, sync manager, HTTP client and response
   * handler are all used below.
   */
  val dependencies by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ImageUploadHandler>() }

  override fun doWork(): Result {

    val modelBuffer = inputData.getByteArray("INPUT_KEY_IMAGE_INPUT")
    // An empty array counts as missing; throwing here skips the broadcaster, so no error output is
    // sent.
    if (modelBuffer == null || modelBuffer.isEmpty()) throw NullPointerException("image input model is missing!")

    var imageInputModel = SharedHelpers.deserialize(ImageInputModel.SERIALIZER, modelBuffer)
    var stockNumber: String? = null
    //when this worker is chained after the stock number retriever, the stock number comes from its output
    if (imageInputModel.stockNumber.isBlank()) {
      val stockNumberBuffer = inputData.getByteArray("KEY_STOCK_RETRIEVER_NUMBER_OUTPUT")
      // A blank stock number with no retriever output cannot be recovered, so the worker throws
      // instead of uploading.
      if (stockNumberBuffer == null) throw IllegalStateException("""
              can not start worker when stockNumber is empty and
               no stockNumber has been retrieved image=${imageInputModel.imageId}
            """.trimIndent())
      val stockNumberOutput = SharedHelpers.deserialize(StockNumberRetrieverSuccessOutput.SERIALIZER, stockNumberBuffer)
      stockNumber = stockNumberOutput.stockNumber
    }

    // This is the same test as above, so stockNumber was set there and the assertion holds; the
    // rebuilt model feeds both the form field and the URL.
    if (imageInputModel.stockNumber.isBlank()) {
      imageInputModel = ImageInputModel(
          imageInputModel.inspectionId,
          imageInputModel.userId,
          stockNumber!!,
          imageInputModel.imageId,
          imageInputModel.imagePath,
          imageInputModel.fileType,
          imageInputModel.part)
    }


    return with(dependencies) {

      val uri = Uri.parse(imageInputModel.imagePath)
      val pathToPhoto = uri.path
      val photoFile = File(pathToPhoto)

      // Fails before any sync starts or network call is made; the image path doubles as the
      // request id.
      if (!photoFile.exists()) {
        val errorMessage = "image file does not exist, parsed path= $pathToPhoto" +
            ", original path= ${imageInputModel.imagePath}"
        resultBroadcaster.sendError(errorMessage, null,
            ImageUploadErrorOutput(inspectionId = imageInputModel.inspectionId,
                userId = imageInputModel.userId,
                requestId = imageInputModel.imagePath))
        return@with Result.failure()
      }
      val multipartBuilder = MultipartBody.Builder()
      multipartBuilder.setType(MultipartBody.FORM)
      // With fileType jpg, the part is named image.jpg and sent as image/jpg.
      val filePart = MultipartBody.Part.createFormData("file",
          "image." + imageInputModel.fileType,
          photoFile.asRequestBody(("image/" + imageInputModel.fileType).toMediaType()))
      multipartBuilder.addPart(filePart)
      multipartBuilder.addFormDataPart("part", imageInputModel.part)
      multipartBuilder.addFormDataPart("source", "11")
      multipartBuilder.addFormDataPart("stockNumber", imageInputModel.stockNumber)
      val multipartBody = multipartBuilder.build()

      val stockNumberInternal = imageInputModel.stockNumber
      val requestBuilder = Request.Builder()
      requestBuilder.post(multipartBody)
      requestBuilder.url("https://api.vehicle-purchase.example/v1.1/car/$stockNumberInternal/image")
      val request = requestBuilder.build()
      try {
        // Sync is started before the request and inside the try, so an IOException from either one
        // reaches the catch.
        mediaSyncDataManager.startSync(imageInputModel.inspectionId,
            imageInputModel.userId,
            imageInputModel.imagePath)
        val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        handleUploadResponse(imageInputModel, response, photoFile)
      } catch (ex: IOException) {
        resultBroadcaster.sendError(null, ex,
            ImageUploadErrorOutput(inspectionId = imageInputModel.inspectionId,
                userId = imageInputModel.userId,
                requestId = imageInputModel.imagePath))
        Result.failure()
      }
    }
  }
}
