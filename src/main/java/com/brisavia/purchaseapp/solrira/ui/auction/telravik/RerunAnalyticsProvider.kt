package com.brisavia.purchaseapp.solrira.ui.auction.telravik

import org.koin.core.annotation.KoinInternalApi
import org.koin.android.ext.android.getKoinScope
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
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        return callbacks.getKoinScope().get(InspectionContext::class, null, argumentsProvider)
    }
}
