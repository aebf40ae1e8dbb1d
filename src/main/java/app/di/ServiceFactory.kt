package app.di

import app.analysis.MetaDataRepository
import app.data.db.DatabaseSyncManager
import app.evaluation3.ServiceContainer

/**
 * Builds a ServiceContainer, resolving both dependencies from the scope; the parameters are
 * ignored.
 */
object ServiceFactory : (yi0.b_2, vi0.a_2) -> ServiceContainer {
    override fun invoke(scope: yi0.b_2, parameters: vi0.a_2): ServiceContainer {
        // Both lookups pass null qualifiers, so each dependency is resolved by type alone.
        return ServiceContainer(
            dbSyncManager = scope.a(null, DatabaseSyncManager::class, null),
            metaDataRepository = scope.a(null, MetaDataRepository::class, null)
        )
    }
}
