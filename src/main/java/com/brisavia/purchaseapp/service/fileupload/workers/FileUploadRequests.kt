/*
 * Builds the one-time WorkManager request that runs FileUploadWorker: the FileWorkerInput fields
 * plus the given file type go into a FileInputModel, which is serialized to bytes under one
 * input-data key.
 */
package com.brisavia.purchaseapp.service.fileupload.workers

import androidx.work.workDataOf
import app.fileupload3.FileInputModel
import app.fileupload.FileWorkerInput
import serialization.SerializationUtils as SharedHelpers
import androidx.work.OneTimeWorkRequest

object FileUploadRequests {

  @JvmStatic
  fun createRequest(fileType: String, workerInput: FileWorkerInput): OneTimeWorkRequest {
    // The tag appends the inspection id with no separator, so every upload request for one
    // inspection shares a tag.
    return OneTimeWorkRequest.Builder(
        FileUploadWorker::class.java)
        .setInputData(
            workDataOf(
                "INPUT_KEY_FILE_INPUT" to SharedHelpers.serialize(
                    FileInputModel,
                    FileInputModel(workerInput.inspectionId,
                        workerInput.userId,
                        workerInput.stockNumber,
                        workerInput.requestId,
                        workerInput.uri,
                        fileType,
                        workerInput.part))))
        .addTag("FILE_REQUEST_URL_WORKER_TAG" + workerInput.inspectionId)
        .build()
  }
}
