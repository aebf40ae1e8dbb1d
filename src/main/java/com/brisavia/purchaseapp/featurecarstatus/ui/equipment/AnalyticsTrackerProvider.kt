/*
 * Resolves an AnalyticsTracker from the component's Koin scope each time it is invoked. The
 * parameters provider supplies the fragment's inspection id, which becomes the Int argument of the
 * module's tracker factory.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.equipment

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import tracking.AnalyticsTracker

@OptIn(KoinInternalApi::class)
internal class AnalyticsTrackerProvider(private val callbacks: ComponentCallbacks, private val parameters: EquipmentParametersProvider) : () -> AnalyticsTracker? {
    override fun invoke(): AnalyticsTracker? {
        return callbacks.getKoinScope().get(clazz = AnalyticsTracker::class, qualifier = null, parameters = parameters)
    }
}
