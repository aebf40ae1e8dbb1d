/*
 * Asks the storage for one combined figure across all given paths and reports whether that total
 * stays within the shared limit.
 */
package app.documents

import app.docs.DocumentStorage
import app.usecase.ParamSuspendProducer

class TotalSizeCheckUseCase(
    private val fileManager: DocumentStorage
) : ParamSuspendProducer<List<String>, Boolean>() {
    override suspend fun produce(paths: List<String>): Boolean {
        // Limit of 10 MiB for all files together
        return (fileManager.submitDocuments(paths) as Long) <= 10485760L
    }
}
