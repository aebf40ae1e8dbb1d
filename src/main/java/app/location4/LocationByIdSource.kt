package app.location4

import lf0.l_2

interface LocationByIdSource {
    /**
     * Emits the branch result for the given id, or EmptyBranch when none matches.
     */
    fun fetchLocationById(params: GetLocationByIdParams): l_2<LocationBranchResult>
}
