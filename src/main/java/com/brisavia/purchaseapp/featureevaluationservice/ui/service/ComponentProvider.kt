/*
 * Resolves EvaluationParams from the scope of the given component callbacks, passing no parameters
 * and no qualifier.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import android.content.ComponentCallbacks
import app.android.ComponentScopes
import params.EvaluationParams

class ComponentProvider(private val callbacks: ComponentCallbacks) : () -> EvaluationParams {
    override fun invoke(): EvaluationParams {
        return ComponentScopes.scopeOf(callbacks).resolve(null, EvaluationParams::class, null)
    }
}
