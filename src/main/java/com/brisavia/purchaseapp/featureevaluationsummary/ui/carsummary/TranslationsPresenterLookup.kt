package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import android.content.ComponentCallbacks
import app.summary.SummaryAdapter

/**
 * Resolves the [SummaryAdapter] from the scope of the given component.
 */
class TranslationsPresenterLookup(
    private val callbacks: ComponentCallbacks,
) : () -> Any? {
    /**
     * Resolves on each call, with no parameters and no qualifier, so every invocation performs a
     * fresh lookup.
     */
    override fun invoke(): Any? =
        k1.o_2.d(callbacks).a(null, SummaryAdapter::class, null)
}
