package app.util3

import android.net.ConnectivityManager

/**
 * Tells whether the device has a connected network (the connection checker of the evaluation
 * sync, the counters, the auction targets and the main screen's connection state).
 */
class BranchSource(private val connectivityManager: ConnectivityManager) {
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true
}
