package app.di6

import app.data.db.EntityUpdater
import sync.CacheCoordinator
import sync.ConfigSource
import sync.LocalStore
import vi0.a_2
import yi0.b_2

internal object CompositeServiceDefinition :
    Function2<b_2, a_2, Any> {
    /**
     * Resolves EntityUpdater, ConfigSource and LocalStore from the scope; each cast fails with
     * ClassCastException if the scope returns another type.
     */
    override fun invoke(scope: b_2, params: a_2): Any =
        CacheCoordinator(
            entityUpdater = scope.a(null, EntityUpdater::class, null) as EntityUpdater,
            configSource = scope.a(null, ConfigSource::class, null) as ConfigSource,
            localStore = scope.a(null, LocalStore::class, null) as LocalStore
        )
}
