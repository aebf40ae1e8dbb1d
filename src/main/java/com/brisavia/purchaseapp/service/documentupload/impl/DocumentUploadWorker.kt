/*
 * Runs one document upload for an inspection as a foreground coroutine job and mirrors the outcome
 * into the status repository. Any earlier status for the inspection is removed, a RUNNING
 * foreground info is built and set, and then the upload use case's Result is folded into a
 * COMPLETE or FAILED status and the matching worker result.
 */
package com.brisavia.purchaseapp.service.documentupload.impl

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import documents.DocumentUploadStatusRepository
import documents.DocumentUploadUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import upload.UploadState

internal class DocumentUploadWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params), KoinComponent {

    private val uploadUseCase by inject<DocumentUploadUseCase>()
    private val statusRepository by inject<DocumentUploadStatusRepository>()

    override suspend fun doWork(): Result {
        // Missing keys fall back to -1, and that value is passed on unchanged.
        val inspectionId = inputData.getInt("inspection_id", -1)
        val userId = inputData.getLong("user_id", -1)

        statusRepository.remove(inspectionId)

        val foregroundInfo = statusRepository.createForegroundInfo(inspectionId, UploadState.RUNNING)
        setForeground(foregroundInfo)

        return uploadUseCase.upload(inspectionId, userId).fold(
            onSuccess = {
                statusRepository.changeStatus(inspectionId, UploadState.COMPLETE)
                Result.success()
            },
            onFailure = {
                statusRepository.changeStatus(inspectionId, UploadState.FAILED)
                Result.failure()
            },
        )
    }
}
