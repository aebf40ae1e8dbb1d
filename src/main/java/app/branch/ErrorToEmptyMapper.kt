/*
 * Ignores the Throwable and returns LocationBranchResult.EmptyBranch for every error.
 */
package app.branch

import app.location4.LocationBranchResult

object ErrorToEmptyMapper : (Throwable) -> LocationBranchResult {
    override fun invoke(error: Throwable): LocationBranchResult {
        return LocationBranchResult.EmptyBranch
    }
}
