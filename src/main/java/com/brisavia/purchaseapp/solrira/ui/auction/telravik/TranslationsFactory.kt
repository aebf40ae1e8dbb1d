package com.brisavia.purchaseapp.solrira.ui.auction.telravik

import telravik.TranslationsHolder
import lanvilia.TranslationsWrapper
import vi0.a_2
import yi0.b_2

/**
 * Offer Rejected Translations
 */
object TranslationsFactory : Function2<b_2, a_2, TranslationsHolder> {
    /**
     * Only the wrapper comes from the scope. The parameter holder is not read.
     */
    override fun invoke(scope: b_2, it :a_2): TranslationsHolder = TranslationsHolder(
        wrapper = scope.a(null, TranslationsWrapper::class, null)
    )
}
