/*
 * Treats the value the storage returns for a URI as that file's size and reports whether it stays
 * within the single-file limit.
 */
package app.documents

import android.net.Uri
import app.docs.DocumentStorage
import app.usecase.ParamSuspendProducer

class FileSizeCheckUseCase(
    private val fileManager: DocumentStorage
) : ParamSuspendProducer<Uri, Boolean>() {
    override suspend fun produce(uri: Uri): Boolean {
        val fileSize = fileManager.fetchDocument(uri) as Int
        // Limit of 10 MiB
        return fileSize <= 10485760L
    }
}
