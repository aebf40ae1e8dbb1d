package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import android.content.ComponentCallbacks
import app.inspection.search.SnackbarPresenter

/**
 * Resolves SnackbarPresenter, unqualified, from the callbacks' Koin scope.
 */
class KoinResolveWfB(private val callbacks: ComponentCallbacks) : () -> Any {
    override fun invoke(): Any {
        return k1.o_2.d(callbacks).a(null, SnackbarPresenter::class, null)
    }
}
