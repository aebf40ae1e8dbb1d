package app.branch

import app.location4.GetLocationsParams
import app.location4.LocationsResult
import app.location4.LocationsSource
import lf0.l_2
import locations.LocationMapper
import xf0.b0_2
import xf0.e0_2

class LocationRepositoryImpl(
    private val provider: LocationsProvider,
    private val mapper: LocationMapper
) : LocationsSource {

    /**
     * Branch entities are first reduced to LocationBranch, then handed to the injected mapper.
     */
    override fun fetchLocations(params: GetLocationsParams): l_2<LocationsResult> {
        // Maps the branch list to a result and falls back to an empty result on errors
        return e0_2(
            b0_2(provider.fetchLocations(BranchToSummaryMapper), mapper::map),
            LocationErrorMapper
        )
    }
}
