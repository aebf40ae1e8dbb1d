/*
 * Turns a broadcast carrying a list of video inputs into a sequential WorkManager chain of upload
 * workers and hands it to the owning handler. Each input is serialized into its own worker's input
 * data and tagged with its inspection id. The chain is stored as the owner's feature operation,
 * and the owner's evaluate is then called.
 */
package video.upload

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import com.brisavia.purchaseapp.service.videoupload.worker.VideoUploadWorker
import serialization.serializeToBytes

internal class VideoUploadReceiver(private val owner: VideoUploadHandler) :
    BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        val videoInputs = intent
            ?.getParcelableArrayListExtra<VideoWorkerInput>("INPUT_KEY_VIDEO_UPLOAD_INPUT")
            ?.ifEmpty { null }

        // An absent extra and an empty list both fail here with IllegalArgumentException, which
        // also guarantees that first() below has an element.
        requireNotNull(videoInputs) { "video upload action with empty/null video list" }

        val videoWorkerRequests: List<OneTimeWorkRequest> =
            videoInputs.map { videoInput ->
                OneTimeWorkRequestBuilder<VideoUploadWorker>()
                    .setInputData(
                        workDataOf(
                            "INPUT_KEY_VIDEO_UPLOAD_INPUT" to serializeToBytes(VideoWorkerInput.Serializer, videoInput)
                        )
                    )
                    .addTag("VIDEO_REQUEST_URL_WORKER_TAG" + videoInput.inspectionId)
                    .build()
            }

        // Chains the requests so the uploads run one after another
        val workContinuation = videoWorkerRequests.drop(1).fold(
            owner.workManager.beginWith(
                videoWorkerRequests.first()
            )
        ) { operation, currentRequest ->
            operation.then(currentRequest)
        }

        // With three inputs the chain is beginWith(r1).then(r2).then(r3); it is only stored here
        // and is enqueued later, when VideoOperation.execute runs.
        owner.features = VideoOperation(workContinuation = workContinuation)

        owner.evaluate()
    }
}
