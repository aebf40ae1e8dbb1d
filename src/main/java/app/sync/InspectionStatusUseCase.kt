/*
 * Use case that passes FetchInspectionParams to the DestinationFlowMapper's mapDestinationFlow and
 * returns its stream unchanged. The stream is cast to Observable<Any?> to match the base class
 * result type.
 */
package app.sync

import app.domain.ObservableUseCase
import app.inspection.state.DestinationFlowMapper
import app.params.FetchInspectionParams
import java.util.concurrent.Executor

class InspectionStatusUseCase(
    executor: Executor,
    private val inspectionStatusRepository: DestinationFlowMapper
) : ObservableUseCase<FetchInspectionParams, Any?>(executor) {

    override fun buildObservable(params: FetchInspectionParams) =
        inspectionStatusRepository.mapDestinationFlow(params) as io.reactivex.Observable<Any?>

}
