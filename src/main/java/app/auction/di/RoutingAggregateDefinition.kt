/*
 * Creates the InspectionRepository that SubmitModuleDefinition registers as the singleton
 * AuctionDetailsSource, pairing the Apollo client with three mappers.
 */
package app.auction.di

import app.inspection2.TortaTecMapper
import app.inspection7.DirectInspectionMapper
import app.inspection7.InspectionMapper
import app.inspection7.InspectionRepository
import com.apollographql.apollo3.ApolloClient as ApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RoutingAggregateDefinition : Function2<Scope, ParametersHolder, InspectionRepository> {
    /**
     * InspectionMapper and DirectInspectionMapper are both singles, so each one wraps the same
     * MissingMutationsMapper.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): InspectionRepository = 
        InspectionRepository(p1.get<ApiClient>(), p1.get<TortaTecMapper>(), p1.get<InspectionMapper>(), p1.get<DirectInspectionMapper>())
}
