/*
 * Koin definition that builds SyncDependencies by resolving a database sync manager, a remote
 * media validator and a sync dispatcher from the given scope, with no qualifiers; the parameters
 * are ignored.
 */
package app.di20

import app.data.db.DatabaseSyncManager
import app.fileupload2.SyncDependencies
import app.inspection10.SyncDispatcher
import tortatec.validation.RemoteMediaValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccidentServiceDefinition : Function2<Scope, ParametersHolder, SyncDependencies>  {
    override fun invoke(scope: Scope, params: ParametersHolder): SyncDependencies {
        return SyncDependencies(scope.get(DatabaseSyncManager::class, null, null), scope.get(RemoteMediaValidator::class, null, null), scope.get(SyncDispatcher::class, null, null))
    }

}
