/*
 * Builds GetExpectedPriceUseCase from an ExpectedPriceFetcher and a UserStore, and
 * SubmitModuleDefinition registers it through a RoutingDefinition() instance.
 */
package app.auction.di

import app.auction.data.GetExpectedPriceUseCase
import pricing.ExpectedPriceFetcher
import app.user.data.UserStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RoutingDefinition :
    Function2<Scope, ParametersHolder, GetExpectedPriceUseCase> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): GetExpectedPriceUseCase {
        // The lookups run in this order, so a missing fetcher fails before the UserStore is
        // requested.
        val expectedPriceFetcher = p1.get<ExpectedPriceFetcher>()
        val userStore = p1.get<UserStore>()
        return GetExpectedPriceUseCase(expectedPriceFetcher, userStore)
    }
}
