/*
 * Creates an EltaTorCarInfoFetcher for Koin from three scope-resolved dependencies: an
 * ApolloClient, a CarInfoMapper and an EntityUpdater.
 */
package app.di5

import app.data.db.EntityUpdater
import inspection.results.CarInfoMapper
import inspection.results.EltaTorCarInfoFetcher
import com.apollographql.apollo3.ApolloClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EvaluationControllerDefinition :
    Function2<Scope, ParametersHolder, EltaTorCarInfoFetcher> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): EltaTorCarInfoFetcher {
        val apolloClient = scope.get<ApolloClient>()
        val carInfoMapper = scope.get<CarInfoMapper>()
        val entityUpdater = scope.get<EntityUpdater>()
        // The constructor takes the updater before the mapper, so the argument order differs from
        // the order in which the values are fetched above.
        return EltaTorCarInfoFetcher(apolloClient, entityUpdater, carInfoMapper)
    }
}
