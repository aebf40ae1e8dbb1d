/*
 * Builds a PriceContext for Koin from the scope's AuctionPriceFormatter and TranslationsWrapper.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.telravik

import auction3.AuctionPriceFormatter
import telravik.PriceContext
import lanvilia.TranslationsWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [PriceContext] for the offer rejected screen.
 */
object TelraVikInteractorFactory : Function2<Scope, ParametersHolder, PriceContext> {
    /**
     * The parameters are ignored; each call resolves both dependencies from the given scope.
     */
    override fun invoke(scope: Scope, it :ParametersHolder): PriceContext =
        PriceContext(
            priceBinder = scope.get(AuctionPriceFormatter::class),
            translationsWrapper = scope.get(TranslationsWrapper::class)
        )
}
