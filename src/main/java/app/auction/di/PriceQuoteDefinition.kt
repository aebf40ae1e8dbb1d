/*
 * Builds the singleton DirectInspectionMapper from the MissingMutationsMapper singleton, and
 * RoutingAggregateDefinition resolves it when it creates the InspectionRepository.
 */
package app.auction.di

import app.auction2.MissingMutationsMapper
import app.inspection7.DirectInspectionMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PriceQuoteDefinition : Function2<Scope, ParametersHolder, DirectInspectionMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DirectInspectionMapper = 
        DirectInspectionMapper(p1.get<MissingMutationsMapper>())
}
