/*
 * Writes the name of the given UploadState as the upload status for one site and timestamp.
 */
package app.upload

import upload.UploadState

class SaveStatusLambda(
    private val owner: DocumentUploadRepository,
    private val siteId: Int,
    private val timestamp: Long,
    private val status: UploadState
) {

    suspend operator fun invoke() {
        owner.localStore.databaseProvider.database.uploadDao().updateUploadStatus(siteId, timestamp, status.name)
    }

}
