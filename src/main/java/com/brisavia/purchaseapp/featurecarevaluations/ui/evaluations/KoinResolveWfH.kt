/*
 * Resolves the InspectionResultsPresenter registered in CarEvaluationsKoinModule through the held
 * component's Koin scope and exposes it as a plain () -> Any supplier.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import android.content.ComponentCallbacks
import app.inspection.search.InspectionResultsPresenter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class KoinResolveWfH(private val callbacks: ComponentCallbacks) : () -> Any {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        return callbacks.getKoinScope().get<InspectionResultsPresenter>()
    }
}
