package com.brisavia.purchaseapp.commonui.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Lifecycle observer whose pause handler always throws, so pausing any observed owner raises an
 * exception.
 */
class KeyboardEventListener : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifecyclePause() {
        // Pausing always ends in a null receiver error.
        throw NullPointerException()
    }
}
