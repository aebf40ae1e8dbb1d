/*
 * Looks up the TrackerWrapper from the given component's Koin scope, with no qualifier and no
 * parameters. The activity calls it lazily, on first use.
 */
package com.brisavia.purchaseapp.solrira.ui.item

import org.koin.core.annotation.KoinInternalApi
import org.koin.android.ext.android.getKoinScope
import android.content.ComponentCallbacks
import analytics2.TrackerWrapper

class AppGlobalProvider(private val callbacks: ComponentCallbacks) : Function0<TrackerWrapper> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): TrackerWrapper {
        return callbacks.getKoinScope().get(TrackerWrapper::class, null, null)
    }
}
