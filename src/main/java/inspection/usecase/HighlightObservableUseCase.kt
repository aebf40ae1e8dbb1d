/*
 * Wraps the observable from SubmitEcodeUseCase, run through the given executor by
 * ObservableUseCase. For each emitted IAHighlightContent, it saves that inspectionId under the
 * caller's userId through InspectionDestinationMapper before the item passes downstream.
 */
package inspection.usecase

import app.domain.ObservableUseCase
import app.inspection.state.InspectionDestinationMapper
import java.util.concurrent.Executor
import vin.inspection.SubmitEcodeParams
import vin.inspection.SubmitEcodeUseCase

class HighlightObservableUseCase(
    executor: Executor,
    private val repository: SubmitEcodeUseCase,
    private val inspectionRepository: InspectionDestinationMapper,
) : ObservableUseCase<SubmitEcodeParams, IAHighlightContent>(executor) {
    override fun buildObservable(params: SubmitEcodeParams) =
        repository.buildObservable(params)
            .doOnNext { inspectionRepository.saveInspection(params.userId, it.inspectionId) }
}
