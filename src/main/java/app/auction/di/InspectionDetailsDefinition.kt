/*
 * Wraps the singleton InspectionDetailsLoader in a RepositoryAdapter, which
 * AuctionModuleDefinition serves as the SuspendFunction2 named
 * NAME_GET_INSPECTION_DETAILS_USE_CASE.
 */
package app.auction.di

import app.inspection7.RepositoryAdapter
import auction.details.InspectionDetailsLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InspectionDetailsDefinition : Function2<Scope, ParametersHolder, RepositoryAdapter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RepositoryAdapter = 
        RepositoryAdapter(p1.get<InspectionDetailsLoader>())
}
