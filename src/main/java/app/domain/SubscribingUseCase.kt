package app.domain

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import java.util.concurrent.Executor

/**
 * Provides an abstraction for any use case that needs to map an observable directly to the subscribe
 * thread for use with Rx.
 *
 * @property threadExecutor is the [Executor] to run the [subscribeOnSubject] operation on
 *
 */
abstract class SubscribingUseCase<Params,Outputs>(private val threadExecutor: Executor) {
    abstract fun subscribeOnSubject(): Subject<Outputs>
    abstract fun execute(params: Params?)

    /**
     * Subscribe to the created observable (Subject instance). The subscription will be on the
     * [threadExecutor] thread.
     */
    fun subscribeOnExecutor(): Observable<Outputs> {
        // subscribeOn affects only where subscription happens; a Subject emits on its callers'
        // threads.
        return subscribeOnSubject()
            .subscribeOn(Schedulers.from(threadExecutor))
    }
}
