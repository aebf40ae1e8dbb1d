/*
 * Builds GetSellerInfoUseCase from the AuctionStatusSource singleton, and SubmitModuleDefinition
 * registers it through a new ReviewDefinition() instance.
 */
package app.auction.di

import app.auction.data.GetSellerInfoUseCase
import pricing.AuctionStatusSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ReviewDefinition :
    Function2<Scope, ParametersHolder, GetSellerInfoUseCase> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): GetSellerInfoUseCase =
        GetSellerInfoUseCase(p1.get<AuctionStatusSource>())
}
