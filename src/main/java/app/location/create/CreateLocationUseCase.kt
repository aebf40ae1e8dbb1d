/*
 * Forwards each LocationDataRequest to the LocationDataSource and returns its form-data stream
 * unchanged. The executor is only handed on to the ObservableUseCase base.
 */
package app.location.create

import app.domain.ObservableUseCase
import app.location3.CreateLocationFormData
import app.location3.LocationDataRequest
import app.location3.LocationDataSource
import io.reactivex.Observable
import java.util.concurrent.Executor

/** Use-case that fetches the create location form data.
 */
class CreateLocationUseCase(
    threadExecutor: Executor,
    private val repository: LocationDataSource
) : ObservableUseCase<LocationDataRequest, CreateLocationFormData>(threadExecutor) {

    override fun buildObservable(params: LocationDataRequest): Observable<CreateLocationFormData> {
        return repository.loadLocationData(params)
    }
}
