/*
 * Supplies AnalyticsLogger on demand. Every invoke resolves it by class through the container that
 * Delays.koinOf returns for the wrapped ComponentCallbacks.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import android.content.ComponentCallbacks
import tracking.AnalyticsLogger
import injection.Delays

class ResolveI30AInstance(
    val componentCallbacks: ComponentCallbacks,
) : Function0<AnalyticsLogger> {
    public override operator fun invoke(): AnalyticsLogger = Delays.koinOf(componentCallbacks).get(null, AnalyticsLogger::class, null)
}
