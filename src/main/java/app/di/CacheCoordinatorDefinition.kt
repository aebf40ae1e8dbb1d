package app.di

import app.lorlabex.CountryRepository
import app.lorlabex.InspectionVinRepository
import k8.b_2
import vi0.ParametersHolder
import yi0.Scope

/**
 * Same dependency types as SyncCoordinatorDefinition, but this one produces an
 * InspectionVinRepository instead.
 */
object CacheCoordinatorDefinition : Function2<Scope, ParametersHolder, Any?>{
    override fun invoke(p1: Scope, p2: ParametersHolder): InspectionVinRepository {
        return InspectionVinRepository(p1.get<b_2>(),p1.get<CountryRepository>())
    }

}
