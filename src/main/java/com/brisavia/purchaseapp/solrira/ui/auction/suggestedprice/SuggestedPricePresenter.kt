package com.brisavia.purchaseapp.solrira.ui.auction.suggestedprice

import app.pricing3.PriceFormatter
import lanvilia.TranslationsWrapper

/** Puts the auto price (or its absence) on the decrease-price sheet's suggested-price view. */
class SuggestedPricePresenter(
    private val formatter: PriceFormatter,
    private val translations: TranslationsWrapper,
) {
    fun onError(view: SuggestedPriceView) = view.setData(SuggestedPriceData.Unavailable)

    fun onEmpty(view: SuggestedPriceView) = view.setData(SuggestedPriceData.Unavailable)

    fun onPriceSuggested(view: SuggestedPriceView, price: Int) =
        view.setData(SuggestedPriceData.Available(formatter.format(price)))
}

/** di10's AuctionSuggestedPriceFactoryDefinition builds the presenter under this name. */
typealias SuggestedPriceHelper = SuggestedPricePresenter
