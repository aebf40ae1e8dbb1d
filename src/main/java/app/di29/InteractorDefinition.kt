/*
 * Assembles an UpdateLocationRepository from four dependencies looked up in the Koin scope; the
 * parameter holder is ignored.
 */
package app.di29

import app.data.db.EntityUpdater
import app.talrador.TalraDorStore
import app.talrador.TalraDorStoreProvider
import location.update.UpdateLocationRepository
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope as b_2

object InteractorDefinition : (b_2, a_2) -> UpdateLocationRepository {

    /**
     * Each get passes no qualifier and no parameters, so the unqualified definition of each class
     * is used; the TalraDorStore and TalraDorStoreProvider instances fill the two mapper
     * arguments.
     */
    override fun invoke(scope: b_2, holder: a_2): UpdateLocationRepository =
        UpdateLocationRepository(
            apolloClient = scope.get(com.apollographql.apollo3.ApolloClient::class, null, null),
            inputMapper = scope.get(TalraDorStore::class, null, null),
            dataStateMapper = scope.get(TalraDorStoreProvider::class, null, null),
            database = scope.get(EntityUpdater::class, null, null),
        )
}
