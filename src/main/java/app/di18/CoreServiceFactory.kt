/*
 * Builds the DocumentRepository binding as a DocumentUploadRepository from the EntityUpdater and
 * RemoteClient found in the calling scope, ignoring the parameters.
 */
package app.di18

import app.data.db.EntityUpdater
import app.upload.DocumentUploadRepository
import client.RemoteClient
import parameter.ParametersHolder
import scope.Scope

object CoreServiceFactory : (Scope, ParametersHolder) -> DocumentUploadRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): DocumentUploadRepository =
        DocumentUploadRepository(scope.get(null, EntityUpdater::class, null), scope.get(null, RemoteClient::class, null))
}
