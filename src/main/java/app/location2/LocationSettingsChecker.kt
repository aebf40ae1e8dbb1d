/*
 * Checks the device's location settings against one fixed high-accuracy request and runs that
 * request's updates through a fused provider client. initLocation must run first: until then the
 * client is null, so starting and stopping updates do nothing. The settings answer goes to a
 * caller-supplied listener, which decides whether to start updates.
 */
package app.location2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.OnCompleteListener

/** The Google Play location path: checks the device's location settings for a precise request and runs its updates. */
class LocationSettingsChecker(private val context: Context, val playServiceUtils: PlayServicesUtils) {

    /**
     * The settings check and the updates use this one request, so the settings being checked are
     * the ones the updates then rely on. Updates come every 10 seconds.
     */
    private val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_MS).build()
    private var client: FusedLocationProviderClient? = null

    fun initLocation() {
        client = LocationServices.getFusedLocationProviderClient(context)
    }

    /** Checks the settings for the location request; the listener gets the answer on the activity's thread. */
    @Suppress("UNUSED_PARAMETER")
    fun checkLocationSettings(activity: Activity, requestCode: Int, listener: OnCompleteListener<LocationSettingsResponse>) {
        val request = LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
        // The listener is bound to the activity, so Play services drops it when that activity
        // stops.
        LocationServices.getSettingsClient(activity).checkLocationSettings(request).addOnCompleteListener(activity, listener)
    }

    /**
     * The permission lint check is silenced here, so the location permission must already be
     * granted before this is called.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates(callback: LocationCallback) {
        // Location results are delivered to the callback on the main thread.
        client?.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
    }

    fun stopLocationUpdates(callback: LocationCallback) {
        // This must be the same callback instance that was passed to startLocationUpdates, or the
        // running updates keep going.
        client?.removeLocationUpdates(callback)
    }

    private companion object {
        const val UPDATE_INTERVAL_MS = 10_000L
    }
}
