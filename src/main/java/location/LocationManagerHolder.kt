package location

import android.location.LocationManager

/** The device's framework location service, the legacy path of the location editor's manager. */
class LocationManagerHolder(val locationManager: LocationManager)
