package app.domain

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor

/**
 * Abstract class for a Use Case that returns an instance of a [Observable].
 */
abstract class ObservableUseCase<Params, Outputs>(
    private val threadExecutor: Executor
) {

    internal abstract fun buildObservable(params: Params? = null): Observable<Outputs>

    /**
     * The observable is built on the calling thread; only subscription moves to threadExecutor.
     */
    fun executeObservable(params: Params? = null): Observable<Outputs> = buildObservable(params)
            .subscribeOn(Schedulers.from(threadExecutor))

}
