/*
 * Runs as a WorkManager job that uploads one video file. It decodes the serialized input and asks
 * for an upload target through a GraphQL mutation. It then PUTs the file as video/mp4 to the
 * returned URL with OkHttp, through Firebase Performance's execute wrapper. Before the PUT it
 * calls uploadTracker.startSync, and handleUploadResponse turns the HTTP response into the worker
 * Result. A failed or erroring mutation, or an IOException during the upload, is reported through
 * resultBroadCaster.trackError and ends in Result.failure().
 */
package com.brisavia.purchaseapp.service.videoupload.worker

import android.content.Context
import android.net.Uri
import androidx.work.WorkerParameters
import com.brisavia.purchaseapp.servicecore.PAWorker
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import graphql.VideoOverviewMutation
import injection.VideoUploadDependencies
import network.UploadRequestTag
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import com.apollographql.apollo3.rx2.Rx2Apollo
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.core.component.inject
import serialization.deserialize
import type.EngineType
import video.upload.VideoWorkerErrorOutput
import video.upload.VideoWorkerInput
import java.io.File
import java.io.IOException

class VideoUploadWorker(
    context: Context,
    workerParameters: WorkerParameters
) : PAWorker(context, workerParameters) {

    override fun doWork(): Result {
        val serializedVideoInput = inputData.getByteArray("INPUT_KEY_VIDEO_UPLOAD_INPUT")
        // A missing or zero-length payload throws here instead of returning a Result.
        if (serializedVideoInput == null || serializedVideoInput.isEmpty()) {
            throw NullPointerException("video input model is missing!")
        }

        val videoUpload = serializedVideoInput.deserialize(VideoWorkerInput.SERIALIZER)

        // Any failure of the mutation call is treated as a missing response
        val response = try {
            // Rx2Apollo.single wraps the call, and blockingGet holds this worker thread until the
            // mutation completes, so doWork stays synchronous.
            Rx2Apollo.single(
                dependencies.apollo.mutation(
                    VideoOverviewMutation(videoUpload.inspectionId, EngineType.OVERVIEW_ENGINE_VIDEO)
                )
            ).blockingGet()
        } catch (e: Throwable) {
            null
        }

        val result: Result
        // A null response and a response carrying GraphQL errors both go to the else branch.
        if (response != null && !response.hasErrors()) {
            // A response with no errors but no data throws IllegalStateException, and the message
            // names the operation.
            val data = checkNotNull(response.data as VideoOverviewMutation.Data?) {
                "\n      success response data should not be null.\n      operationName=${response.operation.name()}\n    "
                    .trimIndent()
            }
            val uploadTarget = data.videoUpload.videoUploadTarget
            val uploadInfo = VideoUploadDependencies.UploadInfo(uploadTarget.url, uploadTarget.id)
            val path = checkNotNull(Uri.parse(videoUpload.uri).path) { "File not found" }
            val request = Request.Builder()
                .put(File(path).asRequestBody("video/mp4".toMediaType()))
                .tag(UploadRequestTag::class.java, UploadRequestTag)
                .url(uploadInfo.url)
                .build()
            // startSync sits inside the try, so an IOException from it or from the HTTP call is
            // reported the same way. Other exception types propagate.
            result = try {
                dependencies.uploadTracker.startSync(
                    videoUpload.inspectionId,
                    videoUpload.userId,
                    videoUpload.uri
                )
                // The value returned by handleUploadResponse becomes the worker's result.
                dependencies.handleUploadResponse(
                    FirebasePerfOkHttpClient.execute(dependencies.okHttpClient.newCall(request)),
                    uploadInfo,
                    videoUpload
                )
            } catch (e: IOException) {
                // The exception message passed here may be null.
                dependencies.resultBroadCaster.trackError(
                    e.message,
                    e,
                    VideoWorkerErrorOutput(videoUpload.inspectionId, videoUpload.userId, videoUpload.uri)
                )
                Result.failure()
            }
        } else {
            // No exception is held on this path, so the error is reported with an empty message
            // and a null throwable.
            dependencies.resultBroadCaster.trackError(
                "",
                null,
                VideoWorkerErrorOutput(videoUpload.inspectionId, videoUpload.userId, videoUpload.uri)
            )
            result = Result.failure()
        }
        return result
    }

    /**
     * Koin's inject() resolves this lazily, on its first use inside doWork.
     */
    private val dependencies: VideoUploadDependencies by inject()
}
