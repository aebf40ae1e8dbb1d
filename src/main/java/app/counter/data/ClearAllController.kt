/*
 * Turns paging boundary events into refresh requests: zero loaded items sends true, and reaching
 * the end of the list sends false. throttleFirst passes only the first request in each
 * PLACEHOLDER_REFRESH_WINDOW_MILLIS window on to provider.refresh.
 */
package app.counter.data

import androidx.paging.PagedList
import ff.Evaluation
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.schedulers.Schedulers

class ClearAllController(val provider: EvaluationRefresher) : PagedList.BoundaryCallback<Evaluation>() {
    val clearSubject: PublishSubject<Boolean> = PublishSubject.create()

    init {
        // Refresh requests pass through a timed operator on the computation scheduler
        val timedRequests: Observable<Boolean> = clearSubject.throttleFirst(PLACEHOLDER_REFRESH_WINDOW_MILLIS, TimeUnit.MILLISECONDS, Schedulers.computation())
        // For example, zero items followed by end-of-list within one window causes one refresh,
        // with true.
        timedRequests.q(ConsumerPredicateAdapter { clearAll -> provider.refresh(clearAll as Boolean) })
    }

    override fun onItemAtEndLoaded(itemAtEnd: Evaluation): Unit = clearSubject.g(false)

    override fun onZeroItemsLoaded(): Unit = clearSubject.g(true)
}
