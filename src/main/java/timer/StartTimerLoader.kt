/*
 * A use case whose observable is the repository's startTimer stream for the given request; the
 * executor goes to the base class.
 */
package timer

import app.domain.ObservableUseCase
import io.reactivex.Observable
import java.util.concurrent.Executor

class StartTimerLoader(executor: Executor, private val repository: NetworkConfig) :
    ObservableUseCase<TimerRequest, Any>(
        executor
    ) {

  override fun buildObservable(params: TimerRequest): Observable<Any> {
    return repository.startTimer(params)
  }

}
