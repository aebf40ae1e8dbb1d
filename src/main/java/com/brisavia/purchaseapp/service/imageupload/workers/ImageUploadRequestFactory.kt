package com.brisavia.purchaseapp.service.imageupload.workers

import androidx.work.OneTimeWorkRequest
import androidx.work.workDataOf
import app.imagesync.ImageInputModel
import imageupload.ImageWorkerInput
import serialization.serializeToBytes

/**
 * Prepare one time work request for image upload..
 */
object ImageUploadRequestFactory {
    /**
     * Create one time work request for image upload...
     *
     * @param fileType mime type of a given image.
     * @param workerInput input values for work manager.
     * @return [OneTimeWorkRequest].
     */
    fun createRequest(
        fileType: String,
        workerInput: ImageWorkerInput
    ): OneTimeWorkRequest {
        // The model travels as serialized bytes under one key, so the reading worker must
        // deserialize it with ImageInputModel.SERIALIZER.
        val data = workDataOf(
            "INPUT_KEY_IMAGE_INPUT" to ImageInputModel(
                inspectionId = workerInput.inspectionId,
                userId = workerInput.userId,
                stockNumber = workerInput.stockNumber,
                imagePath = workerInput.uri,
                imageId = workerInput.requestId,
                fileType = fileType,
                part = workerInput.part
            ).serializeToBytes(ImageInputModel.SERIALIZER)
        )

        // The tag appends requestId, so each request's work can be found or cancelled by that id.
        return OneTimeWorkRequest.Builder(ImageUploadWorker::class.java)
            .setInputData(data)
            .addTag(
                "IMAGE_REQUEST_URL_WORKER_TAG" + workerInput.requestId
            )
            .build()
    }
}
