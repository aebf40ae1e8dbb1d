/*
 * Wraps the repository's observe stream as an ObservableUseCase: buildObservable passes params
 * straight to ConnectionStateSource.observe, and the executor goes to the base class.
 */
package app.mainscreen

import app.domain.ObservableUseCase
import app.info.ConnectionStateSource
import app.info.InfoParams
import app.domain.api.ConnectionStateResult as MainScreenInfo
import io.reactivex.Observable
import java.util.concurrent.Executor

class MerchantScoreUseCase(
    executor: Executor,
    private val repository: ConnectionStateSource
) : ObservableUseCase<InfoParams, MainScreenInfo>(executor) {
    override fun buildObservable(params: InfoParams): Observable<MainScreenInfo> = repository.observe(params)
}
