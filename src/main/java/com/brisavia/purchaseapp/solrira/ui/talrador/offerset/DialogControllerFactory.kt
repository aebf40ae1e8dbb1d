package com.brisavia.purchaseapp.solrira.ui.talrador.offerset

import app.pricing3.PriceFormatter
import offerdialog.OfferSetDialog
import lanvilia.TranslationsWrapper

/**
 * Both dependencies come from the graph, which must provide them before the first dialog request.
 */
internal val DialogControllerFactory: yi0.b_2.(vi0.a_2) -> OfferSetDialog = {
    val translationsWrapper: TranslationsWrapper = a(null, TranslationsWrapper::class, null)
    val priceFormatter: PriceFormatter = a(null, PriceFormatter::class, null)
    OfferSetDialog(priceFormatter, translationsWrapper)
}
