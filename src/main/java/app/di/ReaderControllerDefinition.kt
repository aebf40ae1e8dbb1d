/*
 * Koin definition building an ApolloFeatureRepository from three scope dependencies, the
 * ApolloClient, an EntityUpdater and a CarInfoMapper, passed positionally in that order.
 */
package app.di

import app.data.db.EntityUpdater
import app.sync.ApolloFeatureRepository
import inspection.results.CarInfoMapper
import com.apollographql.apollo3.ApolloClient as b_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReaderControllerDefinition : Function2<Scope, ParametersHolder, Any?>{
    override fun invoke(p1: Scope, p2: ParametersHolder): ApolloFeatureRepository {
        return ApolloFeatureRepository(p1.get<b_2>(),p1.get<EntityUpdater>(),p1.get<CarInfoMapper>())
    }

}
