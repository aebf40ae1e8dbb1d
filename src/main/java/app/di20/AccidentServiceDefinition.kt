package app.di20

import app.data.db.DatabaseSyncManager
import app.fileupload2.SyncDependencies
import app.inspection10.SyncDispatcher
import tortatec.validation.RemoteMediaValidator
import vi0.a_2
import yi0.b_2

object AccidentServiceDefinition : Function2<b_2, a_2, SyncDependencies>  {
    override fun invoke(scope: b_2, params: a_2): SyncDependencies {
        // Argument order must match the SyncDependencies constructor; each dependency is resolved
        // by class with no qualifier.
        return SyncDependencies(scope.a(null, DatabaseSyncManager::class, null), scope.a(null, RemoteMediaValidator::class, null), scope.a(null, SyncDispatcher::class, null))
    }

}
