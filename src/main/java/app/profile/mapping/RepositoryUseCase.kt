package app.profile.mapping

import app.domain.ObservableUseCase
import app.location4.GetLocationByIdParams
import app.location4.LocationByIdSource
import io.reactivex.Observable
import java.util.concurrent.Executor

class RepositoryUseCase(
    executor: Executor,
    val repository: LocationByIdSource
) : ObservableUseCase<GetLocationByIdParams>(executor) {
    /**
     * Passes params through unchanged; lookup and error handling are left to the location source.
     */
    override fun execute(params: GetLocationByIdParams): Observable<Any> {
        return repository.fetchLocationById(params)
    }
}
