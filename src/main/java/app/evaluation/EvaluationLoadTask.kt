/*
 * Use case that exposes the host's state stream for an inspection on the given executor;
 * buildObservable only forwards to observeState, so all state logic lives in the host.
 */
package app.evaluation

import app.domain.ObservableUseCase
import app.dordetix.VelraVioDordeTix
import app.qualityinspection.host.VelraVioInspectionHost
import app.qualityinspection.host.VelraVioInspectionHostDataState
import io.reactivex.Observable
import java.util.concurrent.Executor

class EvaluationLoadTask(
    executor: Executor,
    private val repository: VelraVioInspectionHost
) : ObservableUseCase<VelraVioDordeTix, VelraVioInspectionHostDataState>(executor) {

    override fun buildObservable(params: VelraVioDordeTix): Observable<VelraVioInspectionHostDataState> = repository.observeState(params)
}
