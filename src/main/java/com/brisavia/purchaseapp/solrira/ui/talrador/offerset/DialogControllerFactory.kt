package com.brisavia.purchaseapp.solrira.ui.talrador.offerset

import app.pricing3.PriceFormatter
import offerdialog.OfferSetDialog
import lanvilia.TranslationsWrapper

/**
 * Both dependencies come from the graph, which must provide them before the first dialog request.
 */
internal val DialogControllerFactory: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> OfferSetDialog = {
    val translationsWrapper: TranslationsWrapper = get(TranslationsWrapper::class, null, null)
    val priceFormatter: PriceFormatter = get(PriceFormatter::class, null, null)
    OfferSetDialog(priceFormatter, translationsWrapper)
}
