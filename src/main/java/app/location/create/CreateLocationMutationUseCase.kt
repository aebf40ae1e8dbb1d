/*
 * Adapts a LocationCreator to the ObservableUseCase base: the executor goes to the base class, and
 * buildObservable passes the params straight to create.
 */
package app.location.create

import app.domain.ObservableUseCase
import app.location3.CreateLocationParams
import app.location3.CreateLocationState
import app.location3.LocationCreator
import io.reactivex.Observable
import java.util.concurrent.Executor

class CreateLocationMutationUseCase(executor: Executor, private val repository: LocationCreator) :
    ObservableUseCase<CreateLocationParams, CreateLocationState>(executor) {

    override fun buildObservable(params: CreateLocationParams): Observable<CreateLocationState> {
        return repository.create(params)
    }
}
