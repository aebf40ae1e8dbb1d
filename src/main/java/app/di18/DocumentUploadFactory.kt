/*
 * Builds the FileUploader binding as a DocumentUploader from the scope's DocumentRepository,
 * RemoteClient and a named ApiClient.
 */
package app.di18

import client.RemoteClient
import contract.DocumentRepository
import dsl.QualifierFactory
import http.ApiClient
import app.upload.DocumentUploader
import parameter.ParametersHolder
import scope.Scope

object DocumentUploadFactory : (Scope, ParametersHolder) -> DocumentUploader {
    override fun invoke(scope: Scope, params: ParametersHolder): DocumentUploader = DocumentUploader(
        scope.get(null, DocumentRepository::class, null),
        scope.get(null, RemoteClient::class, null),
        scope.get(null, ApiClient::class, QualifierFactory.named("DOCUMENT_UPLOAD_HTTP_CLIENT"))
    )
}
