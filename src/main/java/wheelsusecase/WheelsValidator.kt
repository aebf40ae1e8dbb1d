package wheelsusecase

import api.WheelsConfirmParams
import api.WheelsDataState
import app.domain.ObservableUseCase
import io.reactivex.Observable
import wheelssource.WheelsLocalSource
import java.util.concurrent.Executor

/**
 * Hands a copy of the items to confirm on as a data state; the view model validates each item, and the page shows a
 * failed check's items in place of its own list (the same list would be emptied as it is refilled). It takes the store
 * and executor that wheelsModule hands it, as the other two use cases.
 */
class WheelsValidator(
    @Suppress("unused") private val localSource: WheelsLocalSource,
    threadExecutor: Executor
) : ObservableUseCase<WheelsConfirmParams, WheelsDataState>(threadExecutor) {

    override fun buildObservable(params: WheelsConfirmParams): Observable<WheelsDataState> =
        Observable.fromCallable { WheelsDataState(params.data.toList()) }
}
