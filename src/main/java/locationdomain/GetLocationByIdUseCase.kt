package locationdomain

import app.domain.ObservableUseCase
import app.location4.GetLocationByIdParams
import app.location4.LocationBranchResult
import app.location4.LocationByIdSource
import io.reactivex.Observable
import java.util.concurrent.Executor

/**
 * Loads one location by its id from the source, on the given executor.
 */
class GetLocationByIdUseCase(
    executor: Executor,
    private val locationByIdSource: LocationByIdSource,
) : ObservableUseCase<GetLocationByIdParams, LocationBranchResult>(executor) {

    override fun buildObservable(params: GetLocationByIdParams): Observable<LocationBranchResult> =
        locationByIdSource.fetchLocationById(params)
}
