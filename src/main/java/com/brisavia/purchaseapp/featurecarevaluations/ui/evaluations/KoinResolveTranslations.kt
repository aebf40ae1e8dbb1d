/*
 * Fetches the TranslationsWrapper from the wrapped component's Koin scope whenever invoked, and
 * Koin throws if no definition for it can be found from that scope.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import android.content.ComponentCallbacks
import lanvilia.TranslationsWrapper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class KoinResolveTranslations(private val callbacks: ComponentCallbacks) : () -> Any {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<TranslationsWrapper>()
    }
}
