/*
 * Maps every error to LocationsResult.EmptyLocations, discarding the Throwable itself.
 */
package app.branch

import app.location4.LocationsResult

object LocationErrorMapper : (Throwable) -> LocationsResult {
    override fun invoke(error: Throwable): LocationsResult {
        return LocationsResult.EmptyLocations
    }
}
