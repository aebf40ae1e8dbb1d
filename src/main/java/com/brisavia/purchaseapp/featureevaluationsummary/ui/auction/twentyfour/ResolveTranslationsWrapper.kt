/*
 * Supplier that fetches the TranslationsWrapper from the given component's Koin scope at each
 * call, with no qualifier or parameters; the opt-in is required because getKoinScope is internal
 * Koin API.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import lanvilia.TranslationsWrapper

@OptIn(KoinInternalApi::class)
class ResolveTranslationsWrapper(private val componentCallbacks: ComponentCallbacks) :
    Function0<TranslationsWrapper> {
    override operator fun invoke(): TranslationsWrapper {
        return componentCallbacks.getKoinScope().get(TranslationsWrapper::class, null, null)
    }
}
