/*
 * Wraps the locations source in the shared ObservableUseCase base, which gets the executor;
 * callers go through that base with GetLocationsParams and receive LocationsResult.
 */
package locationdomain

import app.domain.ObservableUseCase
import app.location4.GetLocationsParams
import app.location4.LocationsResult
import app.location4.LocationsSource
import io.reactivex.Observable
import java.util.concurrent.Executor

/**
 * Loads the evaluator's locations from the source, on the given executor.
 */
class GetLocationsUseCase(
    executor: Executor,
    private val locationsSource: LocationsSource,
) : ObservableUseCase<GetLocationsParams, LocationsResult>(executor) {

    /**
     * Hands the params straight to the source, with no mapping or filtering here.
     */
    override fun buildObservable(params: GetLocationsParams): Observable<LocationsResult> =
        locationsSource.fetchLocations(params)
}
