/*
 * Gets the device location from Google Play location services when they are available, or from the
 * platform LocationManager otherwise, and publishes fixes through two LiveData fields.
 * checkLocationSettings records the activity and either starts a settings check through the
 * checker or reads the last known fixes at once. onResult handles the settings outcome: on success
 * it starts updates through Play services or one-shot GPS and network requests; when a resolution
 * is needed it launches that intent on the activity. The lifecycle hooks init Play services on
 * create, and on pause they stop both sources and clear both LiveData values.
 */
package com.brisavia.purchaseapp.featurelocation.ui.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentSender
import android.location.Location
import android.location.LocationManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationResult
import java.lang.ref.WeakReference
import location.LocationManagerHolder
import app.location2.LocationManagerStopAction
import app.location2.LocationRequestAction
import app.location2.LocationSettingsChecker
import app.location2.LocationUpdateForwarder
import app.location2.PlayServicesUtils
import app.location2.StartLocationUpdatesAction
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.internal.Preconditions

/**
 * Location manager to manage Google and legacy location services.
 */
class EvaLocationManager(
    private val googlePlayLocationProvider: LocationSettingsChecker, private val legacyLocationProvider: LocationManagerHolder,
    private val playServiceUtils: PlayServicesUtils
) : LifecycleObserver, ResultCallback<LocationSettingsResult> {

    /**
     * Held weakly so the manager does not keep a finished activity alive; onResult does nothing if
     * this is unset or already cleared.
     */
    var activityRef: WeakReference<Activity>? = null

    val locationUpdates = MutableLiveData<Location>() // Emits location when location service gives update
    val lastKnownLocation = MutableLiveData<Location>() // Emits single last known location

    /**
     * Lazy, so the listener is built on first use; onPause reads .value, which creates it even if
     * no legacy request was made.
     */
    private val legacyLocationCallback = lazy { LegacyLocationListener(this) }
    private val googlePlayLocationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            locationResult?.let {
                // Only the newest fix in the batch is emitted; an empty batch sets null.
                // LiveData.setValue must be called on the main thread.
                locationUpdates.setValue(it.locations.lastOrNull()) // Emits the result of Google location service
            }
        }
    }

    /**
     * Check enabled status of location service
     */
    override fun onResult(locationSettingsResult: LocationSettingsResult) {
        val status = locationSettingsResult.status
        // Status codes other than 0 and 6 are ignored, and nothing is emitted.
        when (status.statusCode) {
            0 -> {
                // Location is available
                activityRef?.get()?.let {
                    activityRef = WeakReference(it)
                    if (playServiceUtils.playServicesAvailable.value) { // Checking gms availability
                        // Request location updates
                        googlePlayLocationProvider.checkLocationSettings(
                            it, 17389,
                            StartLocationUpdatesAction(googlePlayLocationProvider, googlePlayLocationCallback)
                        )
                    } else { // Fallback to legacy location services
                        // Listen location update
                        legacyLocationCallback.value.let { locCallback ->
                            legacyLocationProvider.locationManager.apply {
                                // Request single update
                                if (allProviders.contains(LocationManager.GPS_PROVIDER)
                                    && isProviderEnabled(LocationManager.GPS_PROVIDER)
                                ) {
                                    // With a null looper the callback runs on the calling thread's
                                    // looper. If both providers are enabled, both requests go out,
                                    // so locationUpdates can receive two values.
                                    requestSingleUpdate(LocationManager.GPS_PROVIDER, locCallback, null)
                                }

                                if (allProviders.contains(LocationManager.NETWORK_PROVIDER)
                                    && isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                                ) {
                                    requestSingleUpdate(LocationManager.NETWORK_PROVIDER, locCallback, null)
                                }
                            }
                        }
                    }
                }
            }
            6 -> {
                // A resolution is required from the user
                try {
                    activityRef?.get()?.let { activity ->
                        val resolution = status.resolution
                        // With no resolution attached, the user is not prompted and nothing else
                        // happens.
                        if (resolution != null) {
                            Preconditions.checkNotNull(resolution)
                            // The outcome arrives in the activity's onActivityResult with request
                            // code 17389, so the activity must handle that code.
                            activity.startIntentSenderForResult(resolution.intentSender, 17389, null, 0, 0, 0)
                        }
                    }
                } catch (e: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            }
        }
    }

    /**
     * Trigger the check to see if location services are enabled.
     *
     * @param activity Current activity
     */
    fun checkLocationSettings(activity: FragmentActivity) {
        // Stored before branching so that a later onResult can reach the activity.
        activityRef = WeakReference(activity)
        if (playServiceUtils.playServicesAvailable.value) {
            googlePlayLocationProvider.checkLocationSettings(
                activity,
                17390,
                LocationUpdateForwarder(googlePlayLocationProvider, LocationRequestAction(this), LocationManagerStopAction(this))
            )
        } else fetchLastKnownLocation()
    }

    /**
     * Reads the last known GPS and network fixes and publishes the better one: GPS is preferred
     * unless it is over an hour old and the network fix is either under an hour old or no older
     * than the GPS fix.
     */
    fun fetchLastKnownLocation() {
        legacyLocationProvider.locationManager.let { locationManager ->
            val gpsLocation: Location? = try {
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                } else null
            } catch (e: IllegalArgumentException) {
                // A missing provider makes these calls throw IllegalArgumentException, which is
                // treated as no fix.
                null
            }
            val networkLocation: Location? = try {
                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                } else null
            } catch (e: IllegalArgumentException) {
                null
            }

            var bestLocation = gpsLocation

            if (gpsLocation != null) {
                if (networkLocation != null) {
                    // Example: if it is now 10:00 and GPS is 08:30 while network is 09:40, network
                    // wins. If GPS is 08:30 and network is 08:00, GPS is kept. If GPS is 09:30,
                    // GPS is kept regardless of the network fix.
                    val oneHourAgo = System.currentTimeMillis() - (60 * 60 * 1000L)
                    val isGPSOld = gpsLocation.time < oneHourAgo
                    val isNetworkRecent = networkLocation.time >= oneHourAgo

                    // If GPS is old, use network when it is recent or at least as new as GPS
                    if (isGPSOld && (isNetworkRecent || gpsLocation.time <= networkLocation.time)) {
                        bestLocation = networkLocation
                    }
                }
            } else {
                // With no GPS fix, the network fix is used, which may also be null.
                bestLocation = networkLocation
            }

            // Emits null when neither provider has a fix, so observers must handle null.
            lastKnownLocation.setValue(bestLocation)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Uses the availability flag held by the checker's own utils, not playServiceUtils.
        if (googlePlayLocationProvider.playServiceUtils.playServicesAvailable.value) {
            googlePlayLocationProvider.initLocation()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @SuppressLint("MissingPermission")
    fun onPause() {
        // Stop location services
        googlePlayLocationProvider.stopLocationUpdates(googlePlayLocationCallback)
        // This also cancels any pending single-update requests made in onResult.
        legacyLocationProvider.locationManager.removeUpdates(legacyLocationCallback.value)

        // Reset data
        lastKnownLocation.setValue(null)
        // Observers receive null here, so consumers must treat null as no location rather than as
        // an error.
        locationUpdates.setValue(null)
    }
}
