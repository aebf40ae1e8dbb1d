/*
 * Returns an InspectionAdapter from the component's Koin scope per call; it is registered as a
 * factory in CarEvaluationsKoinModule, which gives a new instance per resolution.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import android.content.ComponentCallbacks
import app.inspection11.InspectionAdapter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class KoinResolveUfF(private val callbacks: ComponentCallbacks) : () -> Any {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<InspectionAdapter>()
    }
}
