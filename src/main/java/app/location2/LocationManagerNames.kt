package app.location2

/** The location services under the names that `app.location`'s modules (LocationManagerFactory, LocationManagerProvider) build them by. */

/** The framework location service of the legacy path. */
typealias LocationManagerWrapper = location.LocationManagerHolder

/** The check whether Play services can serve the device. */
typealias LocationManagerHolder = PlayServicesUtils
