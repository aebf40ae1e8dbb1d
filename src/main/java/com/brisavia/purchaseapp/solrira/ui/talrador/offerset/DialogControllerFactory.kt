/*
 * Koin factory that builds an OfferSetDialog from the scope's PriceFormatter and
 * TranslationsWrapper; OfferSetModule registers it with Kind.Singleton.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.offerset

import app.pricing3.PriceFormatter
import offerdialog.OfferSetDialog
import lanvilia.TranslationsWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val DialogControllerFactory: Scope.(ParametersHolder) -> OfferSetDialog = {
    val translationsWrapper: TranslationsWrapper = get()
    val priceFormatter: PriceFormatter = get()
    OfferSetDialog(priceFormatter, translationsWrapper)
}
