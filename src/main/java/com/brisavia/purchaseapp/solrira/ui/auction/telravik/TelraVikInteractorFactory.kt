package com.brisavia.purchaseapp.solrira.ui.auction.telravik

import auction3.AuctionPriceFormatter
import telravik.PriceContext
import lanvilia.TranslationsWrapper
import vi0.a_2
import yi0.b_2

/**
 * Creates the [PriceContext] for the offer rejected screen.
 */
object TelraVikInteractorFactory : Function2<b_2, a_2, PriceContext> {
    /**
     * The second argument is never read. The formatter and the translations both come from the
     * scope, with no qualifier.
     */
    override fun invoke(scope: b_2, it :a_2): PriceContext =
        PriceContext(
            priceFormatter = scope.a(null, AuctionPriceFormatter::class, null),
            translations = scope.a(null, TranslationsWrapper::class, null)
        )
}
