package com.brisavia.purchaseapp.featurelocation.ui.util

import android.location.Location
import android.location.LocationListener
import android.os.Bundle

/**
 * Forwards legacy framework updates into the same locationUpdates stream as the Google path, so
 * observers need not know which source fed it.
 */
class LegacyLocationListener(private val locationManager: EvaLocationManager) : LocationListener {

    override fun onLocationChanged(location: Location) {
        // Listen for location update
        locationManager.locationUpdates.value = location
    }

    /**
     * Provider changes are ignored; a disabled provider simply stops sending updates.
     */
    override fun onProviderDisabled(provider: String) { /* No operations yet */ }

    override fun onProviderEnabled(provider: String) { /* No operations yet */ }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) { /* No operations yet */ }
}
