package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import android.content.ComponentCallbacks
import app.summary.SummaryErrorNotifier

/**
 * Resolves the [SummaryErrorNotifier] from the scope of the given component.
 */
class PresenterLookup(
    private val callbacks: ComponentCallbacks,
) : () -> Any? {
    /**
     * Resolves on each call, with no parameters and no qualifier, so every invocation performs a
     * fresh lookup.
     */
    override fun invoke(): Any? =
        k1.o_2.d(callbacks).a(null, SummaryErrorNotifier::class, null)
}
