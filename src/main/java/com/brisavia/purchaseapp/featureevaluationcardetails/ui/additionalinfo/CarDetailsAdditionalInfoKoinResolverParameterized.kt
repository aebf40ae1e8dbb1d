/*
 * Resolves a VinAnalyticsTracker from the component's Koin scope with no qualifier, and hands the
 * InspectionIdLazy function to Koin as the parameter definition for building the tracker.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import app.vin.VinAnalyticsTracker

@OptIn(KoinInternalApi::class)
class CarDetailsAdditionalInfoKoinResolverParameterized(
    private val callbacks: ComponentCallbacks,
    private val function: InspectionIdLazy
) : Function0<VinAnalyticsTracker> {
    override fun invoke(): VinAnalyticsTracker = this.callbacks.getKoinScope().get(
        VinAnalyticsTracker::class,
        null,
        this.function
    )
}
