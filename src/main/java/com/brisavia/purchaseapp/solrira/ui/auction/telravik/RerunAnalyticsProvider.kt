package com.brisavia.purchaseapp.solrira.ui.auction.telravik

import android.content.ComponentCallbacks
import telravik.InspectionContext

/**
 * Resolves an InspectionContext through the callbacks' scope each time it is called, with
 * argumentsProvider passed as the parameter source.
 */
internal class RerunAnalyticsProvider(
        private val callbacks: ComponentCallbacks,
        private val argumentsProvider: ArgumentsProvider
) : (() -> Any?) {
    override fun invoke(): Any? {
        return k1.o_2.d(callbacks).a(argumentsProvider, InspectionContext::class, null)
    }
}
