/*
 * Resolves the InspectionContext from the given component's Koin scope, passing ArgumentsProvider
 * so the inspection id comes from the fragment's nav args.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.telravik

import android.content.ComponentCallbacks
import telravik.InspectionContext
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

internal class RerunAnalyticsProvider(
        private val callbacks: ComponentCallbacks,
        private val argumentsProvider: ArgumentsProvider
) : (() -> InspectionContext) {
    /**
     * getKoinScope is marked as Koin internal API, hence the opt-in.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): InspectionContext {
        return callbacks.getKoinScope().get(InspectionContext::class, null, argumentsProvider)
    }
}
