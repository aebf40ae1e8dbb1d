/*
 * Koin definition function that builds a ServiceContainer from the DatabaseSyncManager and
 * MetaDataRepository resolved in the requesting scope, so both must be registered there.
 */
package app.di

import app.analysis.MetaDataRepository
import app.data.db.DatabaseSyncManager
import app.evaluation3.ServiceContainer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFactory : (Scope, ParametersHolder) -> ServiceContainer {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ServiceContainer {
        return ServiceContainer(
            dbSyncManager = scope.get(DatabaseSyncManager::class),
            metaDataRepository = scope.get(MetaDataRepository::class)
        )
    }
}
