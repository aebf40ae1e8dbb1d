package app.di18

import app.data.db.EntityUpdater
import app.upload.DocumentUploadRepository
import client.RemoteClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the DocumentUploadRepository from the EntityUpdater and RemoteClient already registered
 * in the scope; parameters are ignored.
 */
object CoreServiceFactory : (Scope, ParametersHolder) -> DocumentUploadRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): DocumentUploadRepository =
        DocumentUploadRepository(scope.get(null, EntityUpdater::class, null), scope.get(null, RemoteClient::class, null))
}
