/*
 * Builds its observable by passing the search params unchanged to LocationsSource.fetchLocations
 * and returns that stream directly. The executor goes to the ObservableUseCase base unchanged.
 */
package app.profile.mapping

import app.domain.ObservableUseCase
import app.location4.GetLocationsParams
import app.location4.LocationsResult
import app.location4.LocationsSource
import io.reactivex.Observable
import java.util.concurrent.Executor

class SearchUseCase(
    executor: Executor,
    val repository: LocationsSource
) : ObservableUseCase<GetLocationsParams, LocationsResult>(executor) {
    override fun buildObservable(params: GetLocationsParams): Observable<LocationsResult> {
        return repository.fetchLocations(params)
    }
}
