package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import android.content.ComponentCallbacks
import lanvilia.TranslationsWrapper

/**
 * Resolves TranslationsWrapper with no qualifier from the callbacks' Koin scope.
 */
class KoinResolveTranslations(private val callbacks: ComponentCallbacks) : () -> Any {
    override fun invoke(): Any {
        return k1.o_2.d(callbacks).a(null, TranslationsWrapper::class, null)
    }
}
