/*
 * Resolves TranslationsHolder from the given component's Koin scope, with no qualifier or
 * parameters; because it is bound as single, every call returns the same shared instance.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import app.camera.result.TranslationsHolder

class KoinCacheGetter(private val callbacks: ComponentCallbacks) : Function0<TranslationsHolder> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): TranslationsHolder {
        return callbacks.getKoinScope().get(TranslationsHolder::class, null, null)
    }
}
