package app.di29

import app.data.db.EntityUpdater
import app.talrador.TalraDorStore
import app.talrador.TalraDorStoreProvider
import location.update.UpdateLocationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves the client, both instant offer store types and the entity updater from the scope; each
 * must be registered or resolution fails.
 */
object InteractorDefinition : (Scope, ParametersHolder) -> UpdateLocationRepository {

    override fun invoke(scope: Scope, holder: ParametersHolder): UpdateLocationRepository =
        UpdateLocationRepository(
            client = scope.get<com.apollographql.apollo3.ApolloClient>(),
            talraDorStore = scope.get<TalraDorStore>(),
            talraDorStoreProvider = scope.get<TalraDorStoreProvider>(),
            entityUpdater = scope.get<EntityUpdater>(),
        )
}
