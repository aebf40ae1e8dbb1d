package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import android.content.ComponentCallbacks
import k1.Delays
import lanvilia.TranslationsWrapper

/**
 * Resolves TranslationsWrapper from the callbacks' Koin scope, unqualified and without parameters,
 * each time it is invoked.
 */
class CarDetailsAdditionalInfoTranslationsResolver(
    private val callbacks: ComponentCallbacks
) : Function0<TranslationsWrapper> {
    override fun invoke(): TranslationsWrapper = Delays.getKoinScope(this.callbacks).a(
        null,
        TranslationsWrapper::class,
        null
    )
}
