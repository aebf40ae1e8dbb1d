/*
 * Turns the HTTP response of a file upload into a WorkManager Result and reports the outcome
 * through the EventTracker. A usable response produces a FileWorkerOutput sent to track, plus a
 * success Result that carries the file id and the returned url. A failed status or a thrown
 * exception produces trackError with a FileUploadErrorOutput, plus Result.failure().
 * handleUploadResponse drives this flow and reaches the tracker through publishResult or the
 * companion reportError.
 */
package app.fileupload

import android.content.ContentResolver
import androidx.work.ListenableWorker.Result
import androidx.work.workDataOf
import com.brisavia.purchaseapp.service.fileupload.WKDAModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import events.EventTracker
import app.fileupload3.FileInputModel
import java.io.IOException
import app.mediasync.MediaSyncRepository
import okhttp3.OkHttpClient as ApiClient
import okhttp3.Response as FeedbackActionHandler

class FileUploadTask(
    val client: ApiClient,
    private val gson: Gson,
    val contentResolver: ContentResolver,
    private val resultBroadCaster: EventTracker<FileWorkerOutput, FileUploadErrorOutput>,
    val mediaSyncDataManager: MediaSyncRepository
) {

    /**
     * Packs the ids and the uploaded file's url into a FileWorkerOutput for the tracker's track;
     * handleUploadResponse calls it only once the url has been read.
     */
    fun publishResult(
        inspectionId: Int,
        userId: Long,
        requestId: String,
        url: String
    ) {
        val output = FileWorkerOutput(
            inspectionId = inspectionId,
            userId = userId,
            requestId = requestId,
            url = url
        )
        resultBroadCaster.track(output)
    }

    fun handleUploadResponse(
        input: FileInputModel,
        response: FeedbackActionHandler
    ): Result =
        try {
            if (response.isSuccessful && response.body != null) {
                // string() reads the whole body and can throw IOException, which is caught below;
                // a missing body becomes a NullPointerException so it shares a catch with the
                // other missing-field cases.
                val data = response.body?.string() ?: throw NullPointerException("upload response body should not be null")
                val uploadResponse = gson.fromJson(data, WKDAModel::class.java)
                val responseModel = uploadResponse?.upload ?: throw NullPointerException("upload model can not be null")
                // Each missing piece (body, parsed model, upload, url) becomes a
                // NullPointerException with its own message, which the first catch forwards as the
                // error message.
                val amazonFilePathUrl = responseModel.url ?: throw NullPointerException("url is null in file upload response= $responseModel")

                // inform app about the result
                publishResult(input.inspectionId, input.userId, input.fileId, amazonFilePathUrl)

                // hand the file id and the uploaded file path to the worker output
                Result.success(workDataOf("OUTPUT_KEY_FILE_ID" to input.fileId, "OUTPUT_KEY_S3_AMAZON_FILE_PATH" to amazonFilePathUrl))
            } else {
                reportError(
                    this,
                    "Unable to upload file url with code=${response.code} and err= ${response.message}",
                    input = input
                )
                Result.failure()
            }
        } catch (e: NullPointerException) {
            resultBroadCaster.trackError(
                eventMessage = e.message.toString(),
                exception = e,
                output = FileUploadErrorOutput(input.inspectionId, input.userId, input.filePath)
            )
            Result.failure()
        } catch (e: JsonSyntaxException) {
            resultBroadCaster.trackError(
                eventMessage = e.message.toString(),
                exception = e,
                output = FileUploadErrorOutput(input.inspectionId, input.userId, input.filePath)
            )
            Result.failure()
        } catch (e: IOException) {
            // Only the message is forwarded here; the IOException itself is not passed as the
            // exception.
            reportError(this, "Reading response data failed with=${e.message}", input = input)
            Result.failure()
        } catch (e: Exception) {
            // Catches whatever the earlier clauses did not, so every path still returns a Result;
            // it must stay last, since JsonSyntaxException and IOException are also Exceptions.
            resultBroadCaster.trackError(
                eventMessage = e.message.toString(),
                exception = e,
                output = FileUploadErrorOutput(input.inspectionId, input.userId, input.filePath)
            )
            Result.failure()
        }

    /** The worker's form of [reportError]: reports for this task. */
    fun reportError(errorMessage: String? = null, throwable: IOException? = null, inputModel: FileInputModel) =
        reportError(this, errorMessage, throwable, inputModel)

    companion object {
        // Builds the error output from the input's inspectionId, userId and filePath, and passes
        // the message and exception (either may be null) to trackError.
        fun reportError(
            task: FileUploadTask,
            message: String? = null,
            exception: IOException? = null,
            input: FileInputModel
        ) {
            task.resultBroadCaster.trackError(
                eventMessage = message,
                exception = exception,
                output = FileUploadErrorOutput(input.inspectionId, input.userId, input.filePath)
            )
        }
    }
}
