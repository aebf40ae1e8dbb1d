package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour

import android.content.ComponentCallbacks
import scopes.ComponentScopes
import lanvilia.TranslationsWrapper

/**
 * Resolves TranslationsWrapper from the scope of the given component, with no parameters or
 * qualifier.
 */
class ResolveTranslationsWrapper(private val componentCallbacks: ComponentCallbacks) :
    Function0<TranslationsWrapper> {
    override operator fun invoke(): TranslationsWrapper {
        return ComponentScopes.scopeOf(componentCallbacks).resolve(null, TranslationsWrapper::class, null)
    }
}
