package vindata

import app.domain.ObservableUseCase
import io.reactivex.Observable
import talnetec.TalneTecDetailsDataState
import talnetec.TalneTecDetailsParams
import java.util.concurrent.Executor

/**
 * "FetchPITalneTecUseCase", the price indicator's VIN info page's load: the inspection's stored car details, as the PI
 * car information's "FetchPIOverviewTalneTecDetailsUseCase" reads them.
 */
class FetchPiTalneTecUseCase(
    private val carDetails: ObservableUseCase<TalneTecDetailsParams, TalneTecDetailsDataState>,
    executor: Executor,
) : ObservableUseCase<TalneTecParams, DataState>(executor) {
    override fun buildObservable(params: TalneTecParams): Observable<DataState> =
        carDetails.executeObservable(TalneTecDetailsParams(params.userId, params.inspectionId))
}
