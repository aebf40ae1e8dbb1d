/*
 * Reports lifecycle transitions to analytics: each ON_STOP of the observed lifecycle sends a
 * background event, and each ON_START sends a foreground event, both through the wrapper's base
 * tracker.
 */
package com.brisavia.purchaseapp.commonui.utils.lifecycleobservers

import analytics2.TrackerWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AppProcessLifecycleObserver(
    private val globalAnalyticsTracker: TrackerWrapper,
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppToBackgroundMoved() {
        globalAnalyticsTracker.baseTracker.track("AppGlobal_MovedToBackground")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppToForegroundMoved() {
        globalAnalyticsTracker.baseTracker.track("AppGlobal_MovedToForeground")
    }
}
