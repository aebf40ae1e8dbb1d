package app.di

import app.lorlabex.CountryRepository
import app.lorlabex.DalteNixRepositoryImpl2
import k8.b_2
import vi0.ParametersHolder
import yi0.Scope

/**
 * Resolves both repository dependencies from the scope, in constructor order; the parameters
 * holder is never read.
 */
object SyncCoordinatorDefinition : Function2<Scope, ParametersHolder, Any?>{
    override fun invoke(p1: Scope, p2: ParametersHolder): DalteNixRepositoryImpl2 {
        return DalteNixRepositoryImpl2(p1.get<b_2>(),p1.get<CountryRepository>())
    }

}
