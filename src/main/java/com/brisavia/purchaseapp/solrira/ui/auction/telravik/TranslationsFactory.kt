/*
 * Builds a TranslationsHolder around the scope's TranslationsWrapper for Koin.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.telravik

import telravik.TranslationsHolder
import lanvilia.TranslationsWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Offer Rejected Translations
 */
object TranslationsFactory : Function2<Scope, ParametersHolder, TranslationsHolder> {
    /**
     * Ignores the parameters; each call wraps the TranslationsWrapper the scope resolves.
     */
    override fun invoke(scope: Scope, it :ParametersHolder): TranslationsHolder = TranslationsHolder(
        translations = scope.get(TranslationsWrapper::class)
    )
}
