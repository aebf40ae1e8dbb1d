/*
 * Supplies the UserInspectionTypesUseCase that AuctionModuleDefinition serves as the
 * SuspendFunction2 named NAME_VOLVO_AUCTION_CHANNEL_NAME_USE_CASE.
 */
package app.auction.di

import app.dorrirex.UserInspectionTypesUseCase
import evaluation2.InspectionTypeDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChannelNameDefinition : Function2<Scope, ParametersHolder, UserInspectionTypesUseCase> {
    /**
     * Runs once, on first lookup, because the binding is a single.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): UserInspectionTypesUseCase = 
        UserInspectionTypesUseCase(p1.get<InspectionTypeDataSource>())
}
