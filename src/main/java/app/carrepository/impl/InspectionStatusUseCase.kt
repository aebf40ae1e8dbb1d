package app.carrepository.impl

import app.domain.ObservableUseCase
import app.inspection13.InspectionParams
import inspection.vin.VinStateStore
import io.reactivex.Observable
import java.util.concurrent.Executor
import javax.inject.Inject

class InspectionStatusUseCase @Inject constructor(
    private val repository: VinStateStore,
    executor: Executor
) : ObservableUseCase<InspectionParams.EmptyParams, String?>(executor) {
    /**
     * Passes the empty params straight through; the emitted string may be null, as the store's
     * isCompleted returns it.
     */
    override fun buildObservable2(params: InspectionParams.EmptyParams): Observable<String?> {
        return repository.isCompleted(params)
    }
}
