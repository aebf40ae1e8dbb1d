package app.inspection2

import app.data.db.DatabaseSyncManager
import app.sync2.SyncPendingValidator
import app.sync4.SyncListener
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope as b_2

// Single definition that builds the validator from the scope's instances.
val syncPendingValidatorDefinition: b_2.(a_2) -> SyncPendingValidator = {
    SyncPendingValidator(
        get(DatabaseSyncManager::class, null, null),
        get(SyncListener::class, null, null)
    )
}
