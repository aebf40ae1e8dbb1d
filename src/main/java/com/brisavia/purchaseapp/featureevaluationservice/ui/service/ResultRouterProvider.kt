package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import android.content.ComponentCallbacks
import app.android.ComponentScopes
import evaluation.EvaluationResultRouter

/** The router of the page's screen results (the camera's pictures), from the component's scope. */
class ResultRouterProvider(private val callbacks: ComponentCallbacks) : () -> EvaluationResultRouter {
    override fun invoke(): EvaluationResultRouter {
        return ComponentScopes.scopeOf(callbacks).resolve(null, EvaluationResultRouter::class, null)
    }
}
