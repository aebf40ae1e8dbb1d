/*
 * Builds the singleton InspectionMapper from the MissingMutationsMapper single, the same instance
 * that PriceQuoteDefinition receives.
 */
package app.auction.di

import app.auction2.MissingMutationsMapper
import app.inspection7.InspectionMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PriceRequestDefinition : Function2<Scope, ParametersHolder, InspectionMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): InspectionMapper = 
        InspectionMapper(p1.get<MissingMutationsMapper>())
}
