package injection

import androidx.work.ListenableWorker.Result
import app.mediasync.MediaSyncRepository
import com.apollographql.apollo3.ApolloClient
import events.EventTracker
import okhttp3.OkHttpClient
import okhttp3.Response
import video.upload.VideoWorkerErrorOutput
import video.upload.VideoWorkerInput
import video.upload.VideoWorkerOutput

/**
 * What VideoUploadWorker uses: the GraphQL client that asks for the upload target, the HTTP client
 * that puts the video there, the media sync records and the broadcaster of the outcome.
 */
internal class VideoUploadDependencies(
    val apollo: ApolloClient,
    val okHttpClient: OkHttpClient,
    val uploadTracker: MediaSyncRepository,
    val resultBroadCaster: EventTracker<VideoWorkerOutput, VideoWorkerErrorOutput>
) {
    /** The pre-signed target a video is put to, and its id. */
    class UploadInfo(val url: String, val id: String)

    /** A 2xx reply publishes the video's url (the target without its signature) for the local path. */
    fun handleUploadResponse(response: Response, uploadInfo: UploadInfo, input: VideoWorkerInput): Result =
        response.use {
            if (it.isSuccessful) {
                resultBroadCaster.track(
                    VideoWorkerOutput(input.inspectionId, input.mutationId, input.userId, input.videoPath, uploadInfo.url.substringBefore('?'))
                )
                Result.success()
            } else {
                resultBroadCaster.trackError(
                    "Unable to upload video with code=${it.code} and err= ${it.message}",
                    null,
                    VideoWorkerErrorOutput(input.inspectionId, input.userId, input.videoPath)
                )
                Result.failure()
            }
        }
}
