/*
 * Declares storage calls: a file existence check by name, upload, fetch and batch submit with
 * untyped results, and caching a source into a File per DocumentType.
 */
package app.docs

import android.net.Uri
import java.io.File

interface DocumentStorage {
    suspend fun uploadDocument(
        uri: Uri,
    ): Any?

    suspend fun checkFileExists(name: String): Boolean

    suspend fun fetchDocument(sourceUri: Uri): Any?

    suspend fun cacheDocument(
        sourceUri: Uri,
        documentType: DocumentType,
    ): File

    suspend fun submitDocuments(
        documentResults: List<String>,
    ): Any?
}
