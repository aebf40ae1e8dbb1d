package app.di20

import app.data.db.EntityUpdater
import tortatec.validation.OutdatedHashTracker
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

/**
 * The updater is resolved once and reused both as an argument and as the source of inspectionDao, so both
 * share the same database instance.
 */
val syncPresenterDefinition: Function2<Scope2, ParametersHolder, OutdatedHashTracker> = { scope, params -> val updater = scope.get<EntityUpdater>()
    OutdatedHashTracker(
        inspectionHashRepository = scope.get(), purchaseAppDatabase = updater, inspectionValidator = scope.get(), tracker = scope.get(),
        inspectionDao = updater.appDatabaseManager.appDatabase.inspectionDao()
    )
}
