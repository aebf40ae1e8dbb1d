/*
 * Koin definition building a DalteNixRepositoryImpl2 from the scope's ApolloClient and
 * CountryRepository, the same pair InspectionVinRepository's definition takes.
 */
package app.di

import app.lorlabex.CountryRepository
import app.lorlabex.DalteNixRepositoryImpl2
import com.apollographql.apollo3.ApolloClient as b_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SyncCoordinatorDefinition : Function2<Scope, ParametersHolder, Any?>{
    override fun invoke(p1: Scope, p2: ParametersHolder): DalteNixRepositoryImpl2 {
        return DalteNixRepositoryImpl2(p1.get<b_2>(),p1.get<CountryRepository>())
    }

}
