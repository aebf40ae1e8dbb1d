package app.counter.data

import androidx.paging.PagedList
import app.counter.domain.Evaluation
import java.util.concurrent.TimeUnit

class ClearAllController(val provider: EvaluationRefresher) : PagedList.BoundaryCallback<Evaluation>() {
    val clearSubject: ig0.b_2<Boolean> = ig0.b_2()

    init {
        // Refresh requests pass through a timed operator on the computation scheduler
        val timedRequests: lf0.l_2<Boolean> = xf0.o0_2(clearSubject, hg0.a_2.b, TimeUnit.MILLISECONDS)
        timedRequests.q(ConsumerPredicateAdapter { clearAll -> provider.refresh(clearAll as Boolean) })
    }

    /**
     * Reaching the end of the list asks for a refresh that keeps the existing items.
     */
    override fun onItemAtEndLoaded(itemAtEnd: Evaluation): Unit = clearSubject.g(false)

    /**
     * An empty list asks for a refresh that clears everything first.
     */
    override fun onZeroItemsLoaded(): Unit = clearSubject.g(true)
}
