package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import android.content.ComponentCallbacks
import app.inspection11.InspectionAdapter

/**
 * Resolves InspectionAdapter, unqualified, from the callbacks' Koin scope.
 */
class KoinResolveUfF(private val callbacks: ComponentCallbacks) : () -> Any {
    override fun invoke(): Any {
        return k1.o_2.d(callbacks).a(null, InspectionAdapter::class, null)
    }
}
