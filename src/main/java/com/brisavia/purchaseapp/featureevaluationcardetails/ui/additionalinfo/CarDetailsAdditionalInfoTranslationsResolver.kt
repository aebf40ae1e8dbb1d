/*
 * Deferred lookup of the TranslationsWrapper in the component's Koin scope: nothing is resolved at
 * construction, and each invoke asks the scope again.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import lanvilia.TranslationsWrapper

@OptIn(KoinInternalApi::class)
class CarDetailsAdditionalInfoTranslationsResolver(
    private val callbacks: ComponentCallbacks
) : Function0<TranslationsWrapper> {
    override fun invoke(): TranslationsWrapper = this.callbacks.getKoinScope().get(TranslationsWrapper::class)
}
