package app.profile.mapping

import app.domain.ObservableUseCase
import app.location4.GetLocationsParams
import app.location4.LocationsSource
import io.reactivex.Observable
import java.util.concurrent.Executor

class SearchUseCase(
    executor: Executor,
    val repository: LocationsSource
) : ObservableUseCase<GetLocationsParams>(executor) {
    /**
     * Params go straight to fetchLocations; no sorting or filtering happens here.
     */
    override fun execute(params: GetLocationsParams): Observable<Any> {
        return repository.fetchLocations(params)
    }
}
