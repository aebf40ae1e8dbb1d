package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import android.content.ComponentCallbacks
import app.inspection.search.SearchViewController

/**
 * Resolves SearchViewController with no qualifier from the callbacks' Koin scope.
 */
class KoinResolveWfF(private val callbacks: ComponentCallbacks) : () -> Any {
    override fun invoke(): Any {
        return k1.o_2.d(callbacks).a(null, SearchViewController::class, null)
    }
}
