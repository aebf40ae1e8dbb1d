package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import android.content.ComponentCallbacks
import app.vin.VinAnalyticsTracker
import k1.Delays

/**
 * Like the other resolvers, but it passes the InspectionIdLazy as the parameter source so the
 * VinAnalyticsTracker can be built for one inspection.
 */
class CarDetailsAdditionalInfoKoinResolverParameterized(
    private val callbacks: ComponentCallbacks,
    private val function: InspectionIdLazy
) : Function0<VinAnalyticsTracker> {
    override fun invoke(): VinAnalyticsTracker = Delays.getKoinScope(this.callbacks).a(
        this.function,
        VinAnalyticsTracker::class,
        null
    )
}
