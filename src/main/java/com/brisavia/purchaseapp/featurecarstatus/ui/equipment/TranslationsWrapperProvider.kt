/*
 * Fetches TranslationsWrapper from the component's Koin scope on each invocation. It passes no
 * qualifier and no parameters, so only an unqualified TranslationsWrapper binding can match.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.equipment

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import lanvilia.TranslationsWrapper

@OptIn(KoinInternalApi::class)
class TranslationsWrapperProvider(private val callbacks: ComponentCallbacks) : () -> TranslationsWrapper? {
    override fun invoke(): TranslationsWrapper? {
        return callbacks.getKoinScope().get(clazz = TranslationsWrapper::class, qualifier = null, parameters = null)
    }
}
