package app.auction.di

import app.auction.data.AuctionStatusUseCase
import pricing.AuctionPriceSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A class rather than an object, so the module registers a fresh instance created with
 * NordeToDefinition().
 */
internal class NordeToDefinition : Function2<Scope, ParametersHolder, AuctionStatusUseCase> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): AuctionStatusUseCase =
        AuctionStatusUseCase(p1.get<AuctionPriceSource>())
}
