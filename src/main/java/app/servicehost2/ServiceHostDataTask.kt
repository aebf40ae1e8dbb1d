package app.servicehost2

import app.domain.ObservableUseCase
import app.servicehost.ServiceHostDataState
import app.servicehost.ServiceHostNavParams
import app.servicehost.ServiceHostRepository
import java.util.concurrent.Executor
import io.reactivex.Observable

/**
 * Exposes the repository's state stream for the given navigation params.
 */
class ServiceHostDataTask(
    executor: Executor,
    private val repository: ServiceHostRepository,
) : ObservableUseCase<ServiceHostDataState, ServiceHostNavParams>(executor) {

    /**
     * Each subscription re-emits the current menu and next item into the shared holder.
     */
    override fun buildObservable2(params: ServiceHostNavParams): Observable<ServiceHostDataState> {
        return repository.getState(params)
    }
}
