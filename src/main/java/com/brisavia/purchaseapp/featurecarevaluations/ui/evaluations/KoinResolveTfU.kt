package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import android.content.ComponentCallbacks
import app.evaluations.ui.ConfirmTrackingHolder

/**
 * Resolves ConfirmTrackingHolder with no qualifier from the callbacks' Koin scope.
 */
class KoinResolveTfU(private val callbacks: ComponentCallbacks) : () -> Any {
    override fun invoke(): Any {
        return k1.o_2.d(callbacks).a(null, ConfirmTrackingHolder::class, null)
    }
}
