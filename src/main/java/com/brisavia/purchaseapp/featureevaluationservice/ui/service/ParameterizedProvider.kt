/*
 * Resolves ServiceInteractor from the callbacks' scope and passes ArgumentsProvider, so the
 * resolution carries the inspection id as its parameter list.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import android.content.ComponentCallbacks
import app.android.ComponentScopes
import interactor.ServiceInteractor

class ParameterizedProvider(
    private val callbacks: ComponentCallbacks,
    private val parameters: ArgumentsProvider,
) : () -> ServiceInteractor {
    override fun invoke(): ServiceInteractor {
        return ComponentScopes.scopeOf(callbacks).resolve(parameters, ServiceInteractor::class, null)
    }
}
