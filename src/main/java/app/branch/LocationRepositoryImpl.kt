package app.branch

import app.location4.GetLocationsParams
import app.location4.LocationsResult
import app.location4.LocationsSource
import io.reactivex.Observable
import app.profile.mapping.LocationMapper
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

class LocationRepositoryImpl(
    private val provider: LocationsProvider,
    private val mapper: LocationMapper
) : LocationsSource {

    /**
     * Branch entities are first reduced to LocationBranch, then handed to the injected mapper.
     */
    override fun fetchLocations(params: GetLocationsParams): ObservableOnErrorReturn<LocationsResult> {
        // Maps the branch list to a result and falls back to an empty result on errors
        return ObservableOnErrorReturn(
            ObservableMap(provider.fetchLocations(BranchToSummaryMapper), mapper::map),
            LocationErrorMapper::invoke
        )
    }
}
