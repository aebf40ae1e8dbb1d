/*
 * Lazy resolver that returns the SummaryAdapter from the Koin scope of the given component on
 * every call.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import app.summary.SummaryAdapter

/**
 * Resolves the [SummaryAdapter] from the scope of the given component.
 */
@OptIn(KoinInternalApi::class)
class TranslationsPresenterLookup(
    private val callbacks: ComponentCallbacks,
) : () -> Any? {
    /**
     * Resolution fails if no SummaryAdapter definition is reachable from that scope.
     */
    override fun invoke(): Any? =
        callbacks.getKoinScope().get(SummaryAdapter::class, null, null)
}
