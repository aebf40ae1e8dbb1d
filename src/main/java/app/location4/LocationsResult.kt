package app.location4

import app.model.contact.LocationBranch

/**
 * Outcome of a list fetch, where an empty result has its own case instead of an empty Success.
 */
sealed class LocationsResult {
    data class Success(val locations: List<LocationBranch>) : LocationsResult()
    object EmptyLocations : LocationsResult()

    /** The success case under the name the locations list's presenter checks. */
    typealias LocationsSuccess = Success
}
