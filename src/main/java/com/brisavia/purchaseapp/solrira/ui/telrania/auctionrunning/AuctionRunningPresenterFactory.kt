/*
 * Koin factory that builds an AuctionPriceDialog from the scope's TranslationsWrapper and
 * PriceFormatter, ignoring the passed parameters.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning

import dialogs.AuctionPriceDialog
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.pricing3.PriceFormatter
import lanvilia.TranslationsWrapper

object AuctionRunningPresenterFactory : Function2<Scope, ParametersHolder, AuctionPriceDialog> {
    override fun invoke(factory: Scope, params: ParametersHolder): AuctionPriceDialog {
        val translationsWrapper = factory.get<TranslationsWrapper>()
        val priceFormatter = factory.get<PriceFormatter>()
        // Arguments go in formatter-then-translations order, the reverse of how they were
        // resolved.
        return AuctionPriceDialog(priceFormatter, translationsWrapper)
    }
}
