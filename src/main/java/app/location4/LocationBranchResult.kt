/*
 * Models a branch lookup as either a found LocationBranch or an empty result.
 */
package app.location4

import app.model.contact.LocationBranch

sealed class LocationBranchResult {
    data class Success(val locationBranch: LocationBranch) : LocationBranchResult()
    object EmptyBranch : LocationBranchResult()
}
