package com.brisavia.purchaseapp.featurecarpicturespi.ui

import android.content.ComponentCallbacks

import app.tracking.TrackerHolder

/**
 * Resolves the tracker from the host's scope each call, without parameters or qualifier.
 */
internal class TrackerResolver(private val host: ComponentCallbacks) : () -> TrackerHolder {
    override fun invoke(): TrackerHolder {
        return k1.o_2.d(host).a(null, TrackerHolder::class, null)
    }
}
