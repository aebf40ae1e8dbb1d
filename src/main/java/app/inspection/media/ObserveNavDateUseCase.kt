/*
 * Hands out the FlowHost's shared state stream as an observable use case. The ElbeVoDefaults
 * params are ignored, so every build returns the same flow.
 */
package app.inspection.media

import app.obmelin.ElbeVoDefaults
import app.obmelin.InspectionGridNavDateState
import app.domain.ObservableUseCase
import java.util.concurrent.Executor
import io.reactivex.Observable
import ui.listener.FlowHost

class ObserveNavDateUseCase(
    executor: Executor,
    private val repository: FlowHost
) : ObservableUseCase<ElbeVoDefaults, InspectionGridNavDateState>(executor) {

    override fun buildObservable(params: ElbeVoDefaults): Observable<InspectionGridNavDateState> =
        repository.flow
}
