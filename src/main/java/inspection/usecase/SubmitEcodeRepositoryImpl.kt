package inspection.usecase

import app.domain.ObservableUseCase
import app.inspection.state.InspectionDestinationMapper
import java.util.concurrent.Executor
import vin.inspection.SubmitEcodeDataSate
import vin.inspection.SubmitEcodeParams
import vin.inspection.SubmitEcodeUseCase

/**
 * The full evaluation's ecode submit ("SumbitEcodeUseCase"): submits on the executor, then stores the inspection the
 * answer names, as HighlightObservableUseCase does for the PI submit.
 */
class SubmitEcodeRepositoryImpl(
    executor: Executor,
    private val submitEcodeUseCase: SubmitEcodeUseCase,
    private val mapper: InspectionDestinationMapper,
) : ObservableUseCase<SubmitEcodeParams, SubmitEcodeDataSate>(executor) {
    override fun buildObservable(params: SubmitEcodeParams) =
        submitEcodeUseCase.buildObservable(params)
            .doOnNext { mapper.saveInspection(params.userId, it.inspectionId) }
}
