package app.inspection2

import app.data.db.DatabaseSyncManager
import app.sync2.SyncPendingValidator
import app.sync4.SyncListener
import vi0.a_2
import yi0.b_2

// Single definition that builds the validator from the scope's instances.
val syncPendingValidatorDefinition: b_2.(a_2) -> SyncPendingValidator = {
    SyncPendingValidator(
        a(null, DatabaseSyncManager::class, null),
        a(null, SyncListener::class, null)
    )
}
