package app.otherinfo2

import app.domain.ObservableUseCase
import lf0.l_2
import otherinfo.DataState
import otherinfo.GetDataParams
import otherinfo.OtherInfoRepository
import java.util.concurrent.Executor

/**
 * Exposes the repository's combined other-info stream as an observable use case on the given
 * executor.
 */
class GetOtherInfoUseCase(
    executor: Executor,
    private val repository: OtherInfoRepository
) : ObservableUseCase<GetDataParams>(executor) {
    override fun buildObservable(params: GetDataParams): l_2<DataState> =
        repository.getOtherInfo(params)
}
