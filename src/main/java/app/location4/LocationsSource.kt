package app.location4

import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

interface LocationsSource {
    /**
     * Returns ObservableOnErrorReturn directly, not a typed result stream.
     */
    fun fetchLocations(params: GetLocationsParams): ObservableOnErrorReturn<LocationsResult>
}
