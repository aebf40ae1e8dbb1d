package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import android.content.ComponentCallbacks
import search.InspectionItemAdapter

/**
 * Resolves InspectionItemAdapter, unqualified, from the callbacks' Koin scope.
 */
class KoinResolveVfA(private val callbacks: ComponentCallbacks) : () -> Any {
    override fun invoke(): Any {
        return k1.o_2.d(callbacks).a(null, InspectionItemAdapter::class, null)
    }
}
