/*
 * Builds its observable by passing the params unchanged to LocationByIdSource.fetchLocationById
 * and returns that stream as is. The executor goes to the ObservableUseCase base unchanged.
 */
package app.profile.mapping

import app.domain.ObservableUseCase
import app.location4.GetLocationByIdParams
import app.location4.LocationBranchResult
import app.location4.LocationByIdSource
import io.reactivex.Observable
import java.util.concurrent.Executor

class RepositoryUseCase(
    executor: Executor,
    val repository: LocationByIdSource
) : ObservableUseCase<GetLocationByIdParams, LocationBranchResult>(executor) {
    override fun buildObservable(params: GetLocationByIdParams): Observable<LocationBranchResult> {
        return repository.fetchLocationById(params)
    }
}
