/*
 * Exposes the repository's nav date state stream as an ObservableUseCase that is given the
 * executor. The Unit parameter carries nothing.
 */
package startinspection

import app.domain.ObservableUseCase
import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavDateState
import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavRepository
import java.util.concurrent.Executor
import io.reactivex.Observable

internal class StartInspectionNavFetchUseCase(
    executor: Executor,
    private val repository: StartInspectionNavRepository,
) : ObservableUseCase<Unit, StartInspectionNavDateState>(threadExecutor = executor) {

    /**
     * Returns the repository stream unchanged, with no filtering or mapping.
     */
    override fun buildObservable(params: Unit): Observable<StartInspectionNavDateState> {
        return repository.observeState()
    }
}
