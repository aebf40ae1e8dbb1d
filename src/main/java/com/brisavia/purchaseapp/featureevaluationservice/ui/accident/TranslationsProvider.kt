package com.brisavia.purchaseapp.featureevaluationservice.ui.accident

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import lanvilia.TranslationsWrapper

/**
 * Supplies a TranslationsWrapper by resolving it from the Koin scope of the given component
 * callbacks each time it is invoked; the opt-in covers the internal getKoinScope call.
 */
class TranslationsProvider(private val callbacks: ComponentCallbacks) : () -> TranslationsWrapper {

    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): TranslationsWrapper {
        return callbacks.getKoinScope().get()
    }

}
