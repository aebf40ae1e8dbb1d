package app.di

import app.data.db.EntityUpdater
import app.sync.ApolloFeatureRepository
import inspection.results.CarInfoMapper
import k8.b_2
import vi0.ParametersHolder
import yi0.Scope

/**
 * Resolves three dependencies in constructor order; resolution fails if any of them is not
 * registered in the scope.
 */
object ReaderControllerDefinition : Function2<Scope, ParametersHolder, Any?>{
    override fun invoke(p1: Scope, p2: ParametersHolder): ApolloFeatureRepository {
        return ApolloFeatureRepository(p1.get<b_2>(),p1.get<EntityUpdater>(),p1.get<CarInfoMapper>())
    }

}
