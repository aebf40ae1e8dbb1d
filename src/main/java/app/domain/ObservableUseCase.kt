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

    internal abstract fun buildObservable(params: Params): Observable<Outputs>

    /**
     * The observable is built on the calling thread; only subscription moves to threadExecutor.
     */
    @Suppress("UNCHECKED_CAST")
    fun executeObservable(params: Params? = null): Observable<Outputs> = buildObservable(params as Params)
            .subscribeOn(Schedulers.from(threadExecutor))

}
