/*
 * Uploads every document of an inspection and owner that is not yet marked uploaded, one at a
 * time. For each one it asks a GraphQL query for an upload URL, stores that URL on the document,
 * then sends the file with an HTTP PUT through OkHttp. The repository is updated at each step, so
 * its stored state follows the upload. The first failure throws and stops the loop, which leaves
 * the remaining documents not uploaded. The incrementer runs once after each successful upload.
 */
package app.upload

import com.apollographql.apollo3.ApolloClient
import documents.DocumentRepository
import documents.FileUploader
import app.inspection.graphql.GetPurchaseDocUploadUrlQuery
import java.io.File
import network.await
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

class DocumentUploader(
    private val repository: DocumentRepository,
    private val apolloClient: ApolloClient,
    private val okHttpClient: OkHttpClient
) : FileUploader {
    override suspend fun uploadDocuments(
        inspectionId: Int,
        ownerId: Long,
        incrementer: suspend () -> Unit
    ) {
        repository.getDocuments(inspectionId, ownerId)
            .filter { !it.uploaded }
            .forEach { document ->
                val fileName = document.filePath.takeLastWhile { it != '/' }
                val url = fetchUploadUrl(fileName)

                // Save the new url before uploading, not yet marked as uploaded
                repository.updateUploadResult(document.id, url, false)

                val uploaded = putFile(document.filePath, url)

                if (!uploaded) {
                    // Clearing the URL means the next attempt fetches a fresh one; the throw below
                    // also skips every later document.
                    repository.updateUploadResult(document.id, null, false)
                    throw IllegalStateException("Failed to upload file ${document.filePath}")
                }

                repository.updateUploadResult(document.id, url, true)

                // Runs only after the repository has recorded this document as uploaded.
                incrementer.invoke()
            }
    }

    private suspend fun fetchUploadUrl(fileName: String): String {
        val apolloResponse = apolloClient
            .query(GetPurchaseDocUploadUrlQuery(fileName))
            .execute()
        // GraphQL errors are checked first and the first error's message is thrown; an error-free
        // response that lacks the URL field also throws.
        return if (!apolloResponse.hasErrors()) {
            apolloResponse.data?.getPurchaseDocUploadUrl?.fileUploadUrlFragment?.url
                ?: throw IllegalStateException("Empty URL")
        } else {
            throw IllegalStateException(
                apolloResponse.errors?.get(0)?.message ?: "Request URL failure"
            )
        }
    }

    private suspend fun putFile(filePath: String, url: String): Boolean {
        val request = Request.Builder()
            .url(url)
            .method("PUT", File(filePath).asRequestBody())
            .build()

        // Any non-2xx response counts as failure; the response is closed, its code stays readable.
        val result = okHttpClient.newCall(request).await()
        result.close()

        return result.isSuccessful
    }
}
