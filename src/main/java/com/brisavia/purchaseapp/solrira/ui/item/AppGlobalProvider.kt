package com.brisavia.purchaseapp.solrira.ui.item

import android.content.ComponentCallbacks
import analytics2.TrackerWrapper

/**
 * Resolves the shared tracker from the callbacks' scope with no qualifier and no parameters.
 */
class AppGlobalProvider(private val callbacks: ComponentCallbacks) : Function0<TrackerWrapper> {
    override fun invoke(): TrackerWrapper {
        return k1.o_2.d(callbacks).a(null, TrackerWrapper::class, null)
    }
}
