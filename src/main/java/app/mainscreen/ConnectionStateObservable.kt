package app.mainscreen

import app.domain.api.ConnectionStateParams
import app.domain.api.ConnectionStateResult
import app.domain.api.ConnectionStateSource
import io.reactivex.Observable

/** The connection check as the RxJava 2 stream that ObservableUseCase runs (the source answers with an RxJava 3 Single). */
internal fun ConnectionStateSource.observe(params: ConnectionStateParams): Observable<ConnectionStateResult> =
    Observable.fromPublisher(observeState(params).toFlowable())
