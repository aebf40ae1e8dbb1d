/*
 * Fetches the TrackerHolder from the host component's Koin scope each time it is invoked, with no
 * qualifier and no parameters.
 */
package com.brisavia.purchaseapp.featurecarpicturespi.ui

import org.koin.core.annotation.KoinInternalApi
import org.koin.android.ext.android.getKoinScope
import android.content.ComponentCallbacks

import app.tracking.TrackerHolder

internal class TrackerResolver(private val host: ComponentCallbacks) : () -> TrackerHolder {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): TrackerHolder {
        return host.getKoinScope().get(TrackerHolder::class, null, null)
    }
}
