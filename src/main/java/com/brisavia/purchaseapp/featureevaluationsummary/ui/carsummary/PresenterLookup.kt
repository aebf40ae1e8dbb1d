/*
 * Lazy resolver that fetches the SummaryErrorNotifier from the Koin scope of a component each time
 * it is invoked.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import app.summary.SummaryErrorNotifier

/**
 * Resolves the [SummaryErrorNotifier] from the scope of the given component.
 */
@OptIn(KoinInternalApi::class)
class PresenterLookup(
    private val callbacks: ComponentCallbacks,
) : () -> Any? {
    /**
     * No qualifier or parameters are passed.
     */
    override fun invoke(): Any? =
        callbacks.getKoinScope().get(SummaryErrorNotifier::class, null, null)
}
