/*
 * Resolves TranslationsWrapper from the scope tied to the given component callbacks, passing no
 * parameters and no qualifier.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import android.content.ComponentCallbacks
import app.android.ComponentScopes
import lanvilia.TranslationsWrapper

class TranslationsProvider(private val callbacks: ComponentCallbacks) : () -> TranslationsWrapper {
    override fun invoke(): TranslationsWrapper {
        return ComponentScopes.scopeOf(callbacks).resolve(null, TranslationsWrapper::class, null)
    }
}
