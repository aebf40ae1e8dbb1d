/*
 * Supplies a new AnalyticsHolder per request, with its constructor argument resolved by Koin.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import analytics.AnalyticsHolder
import org.koin.core.module.Module

val mainTrackerProvider: Module.() -> Unit = {
    factory<AnalyticsHolder> { AnalyticsHolder(get()) }
}
