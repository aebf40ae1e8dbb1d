/*
 * Builds a CacheCoordinator for Koin by resolving its EntityUpdater, ConfigSource and LocalStore
 * from the given scope.
 */
package app.di6

import app.data.db.EntityUpdater
import sync.CacheCoordinator
import sync.ConfigSource
import sync.LocalStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CompositeServiceDefinition :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Each call constructs a new coordinator, and scope.get fails if any of the three types has no
     * definition reachable from this scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        CacheCoordinator(
            entityUpdater = scope.get(EntityUpdater::class),
            configSource = scope.get(ConfigSource::class),
            localStore = scope.get(LocalStore::class)
        )
}
