/*
 * Koin definition building an InspectionVinRepository from the scope's ApolloClient and
 * CountryRepository, both of which must already be registered.
 */
package app.di

import app.lorlabex.CountryRepository
import app.lorlabex.InspectionVinRepository
import com.apollographql.apollo3.ApolloClient as b_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CacheCoordinatorDefinition : Function2<Scope, ParametersHolder, Any?>{
    override fun invoke(p1: Scope, p2: ParametersHolder): InspectionVinRepository {
        return InspectionVinRepository(p1.get<b_2>(),p1.get<CountryRepository>())
    }

}
