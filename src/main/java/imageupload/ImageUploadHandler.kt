/*
 * Turns the HTTP response of an image upload into a WorkManager result and tells listeners the
 * outcome. handleUploadResponse parses a successful body with Gson and requires both the upload id
 * and the url. It then records a tracking event for matching paths, broadcasts the server id and
 * url through resultBroadcaster, and returns them as output data. A non-success status, or any
 * Exception on the way, sends an error through the same broadcaster and returns failure.
 */
package imageupload

import app.imagesync.ImageInputModel
import app.imagesync.TrackerHolder
import app.mediasync.MediaSyncRepository
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import broadcast.EventTracker
import com.brisavia.purchaseapp.service.imageupload.WKDAModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.File
import java.io.IOException

class ImageUploadHandler(val client: OkHttpClient,
                         private val gson: Gson,
                         val resultBroadcaster: EventTracker<ImageWorkerOutput, ImageUploadErrorOutput>,
                         private val tracker: TrackerHolder,
                         val mediaSyncDataManager: MediaSyncRepository
) {

    /**
     * Bundles the server image id and url with the request's identifiers and hands them to
     * resultBroadcaster.sendResult.
     */
    fun publishResult(inspectionId: Int, userId: Long, amazonImageId: Long, requestId: String, url: String) {

        val workerOutput = ImageWorkerOutput(
                inspectionId = inspectionId,
                serverImageId = amazonImageId,
                userId = userId,
                requestId = requestId,
                url = url)

        resultBroadcaster.sendResult(workerOutput)
    }

    /**
     * Any Exception thrown here is caught and reported, so the worker only ever gets success or
     * failure, never retry.
     */
    fun handleUploadResponse(input : ImageInputModel, response: Response, file : File) : ListenableWorker.Result {

        try {

            // string() below reads the body and may throw IOException, which is handled in its own
            // catch.
            if (response.isSuccessful && response.body != null){
                val responseBody = response.body?.string() ?: throw NullPointerException("upload response body should not be null")

                // Malformed JSON throws JsonSyntaxException. An empty body yields a null model,
                // which the elvis below turns into a NullPointerException.
                val amazonResponse: WKDAModel? = gson.fromJson(responseBody, WKDAModel::class.java)

                val upload = amazonResponse?.upload ?: throw NullPointerException("upload model can not be null")

                // A missing id or url is handled like a missing model. The message of the thrown
                // NullPointerException becomes the text of the error broadcast.
                val amazonImageId = upload.id ?: throw NullPointerException("id is null in image upload response= $upload")
                val amazonPath = upload.url ?: throw NullPointerException("url is null in image upload response= $upload")

                // This runs before publishing. If tracking throws, the catch blocks turn the
                // upload into an error broadcast and a failure result.
                trackImageRemoval(input.inspectionId.toString(), file.absolutePath)

                publishResult(inspectionId = input.inspectionId,
                    userId = input.userId,
                    amazonImageId = amazonImageId,
                    requestId = input.imageId,
                    url = amazonPath)

                // The same server id and path also go out as the worker's output data, next to the
                // local image id.
                val data = workDataOf(
                        "OUTPUT_KEY_IMAGE_ID" to input.imageId,
                        "OUTPUT_KEY_SERVER_IMAGE_ID" to amazonImageId,
                        "OUTPUT_KEY_S3_AMAZON_PATH" to amazonPath
                )

                return ListenableWorker.Result.success(data)
            }

            else {
                // No exception exists on this path, so sendError gets only the message with a null
                // exception.
                val errorMessage = "Unable to image url with code=${response.code} and err= ${response.message}"
                resultBroadcaster.sendError(errorMessage, null, ImageUploadErrorOutput(userId = input.userId, inspectionId = input.inspectionId, requestId = input.imagePath))
                return ListenableWorker.Result.failure()
            }

        } catch (ex: NullPointerException) {
            resultBroadcaster.sendError(ex.message.toString(), ex, ImageUploadErrorOutput(userId = input.userId, inspectionId = input.inspectionId, requestId = input.imagePath))
            return ListenableWorker.Result.failure()
        } catch (ex: JsonSyntaxException) {
            resultBroadcaster.sendError(ex.message.toString(), ex, ImageUploadErrorOutput(userId = input.userId, inspectionId = input.inspectionId, requestId = input.imagePath))
            return ListenableWorker.Result.failure()
        } catch (ex: IOException) {
            // An IOException, such as one from reading the body, is sent with a prefixed message
            // and without the exception object.
            resultBroadcaster.sendError("reading response data failed with=${ex.message}", null, ImageUploadErrorOutput(userId = input.userId, inspectionId = input.inspectionId, requestId = input.imagePath))
            return ListenableWorker.Result.failure()
        } catch (ex: Exception) {
            resultBroadcaster.sendError(ex.message.toString(), ex, ImageUploadErrorOutput(userId = input.userId, inspectionId = input.inspectionId, requestId = input.imagePath))
            return ListenableWorker.Result.failure()
        }

    }

    /**
     * Fires an image_remove event only for files whose path contains the fixed gallery folder
     * name. All other paths are ignored.
     */
    fun trackImageRemoval(inspectionId: String, path: String) {
        if (path.contains("Auto1 EVA Gallery")) {
            tracker.baseTracker.track("image_remove", hashMapOf("inspection_id" to inspectionId, "removed_image_path" to path))
        }
    }
}
