/*
 * Supplies the CustomAuctionValidationUseCase that AuctionModuleDefinition serves as the
 * SuspendFunction2 named NAME_VOLVO_AUCTION_VALIDATE_USE_CASE, and gives it the shared
 * AppDispatchers.
 */
package app.auction.di

import app.dorrirex.CustomAuctionValidationUseCase
import app.domain.AppDispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ValidateAuctionDefinition : Function2<Scope, ParametersHolder, CustomAuctionValidationUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CustomAuctionValidationUseCase = 
        CustomAuctionValidationUseCase(p1.get<AppDispatchers>())
}
