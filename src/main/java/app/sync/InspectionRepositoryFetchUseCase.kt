/*
 * Use case that hands its executor to the ObservableUseCase base and returns the updater's update
 * stream. The params are not used, so every call yields the same flow.
 */
package app.sync

import app.domain.ObservableUseCase
import app.inspection.state.InspectionUpdater
import app.inspection.state.InspectionUpdateDataState
import app.params.InspectionUpdateParams
import java.util.concurrent.Executor

class InspectionRepositoryFetchUseCase(
    executor: Executor,
    private val repository: InspectionUpdater
) : ObservableUseCase<InspectionUpdateParams, InspectionUpdateDataState>(executor) {

    override fun buildObservable(params: InspectionUpdateParams) =
        repository.getUpdateFlow()

}
