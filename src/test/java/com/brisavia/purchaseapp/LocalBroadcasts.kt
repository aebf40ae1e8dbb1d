package com.brisavia.purchaseapp

import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * LocalBroadcastManager keeps one instance a process (here: a Robolectric sandbox, shared by the test classes of one
 * configuration), made with the first app's context, and every receiver that the apps of earlier tests registered on
 * it: each of those apps' upload schedulers queues its own upload of a broadcast file (one broadcast became 201 uploads
 * after 200 tests), and their sync listeners take its results. Dropping the instance gives the next app a fresh one.
 */
object LocalBroadcasts {
    fun reset() {
        val type = LocalBroadcastManager::class.java
        synchronized(type.getDeclaredField("mLock").apply { isAccessible = true }.get(null)!!) {
            type.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        }
    }
}
