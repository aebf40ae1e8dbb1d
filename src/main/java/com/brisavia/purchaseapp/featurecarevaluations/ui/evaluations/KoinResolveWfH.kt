package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import android.content.ComponentCallbacks
import app.inspection.search.InspectionResultsPresenter

/**
 * Resolves InspectionResultsPresenter with no qualifier from the callbacks' Koin scope.
 */
class KoinResolveWfH(private val callbacks: ComponentCallbacks) : () -> Any {
    override fun invoke(): Any {
        return k1.o_2.d(callbacks).a(null, InspectionResultsPresenter::class, null)
    }
}
