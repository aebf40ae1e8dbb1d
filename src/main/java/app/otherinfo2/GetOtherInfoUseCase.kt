/*
 * Wraps the repository's getOtherInfo as an ObservableUseCase: buildObservable passes the params
 * straight through and returns that DataState stream, with the executor handed to the base class.
 */
package app.otherinfo2

import app.domain.ObservableUseCase
import io.reactivex.Observable
import otherinfo.DataState
import otherinfo.GetDataParams
import otherinfo.OtherInfoRepository
import java.util.concurrent.Executor

class GetOtherInfoUseCase(
    executor: Executor,
    private val repository: OtherInfoRepository
) : ObservableUseCase<GetDataParams, DataState>(executor) {
    override fun buildObservable(params: GetDataParams): Observable<DataState> =
        repository.getOtherInfo(params)
}
