/*
 * A use case that passes a timer request to the repository's observeTimer and returns that
 * UI-state stream unchanged; the executor goes to the base class.
 */
package timer

import app.domain.ObservableUseCase
import io.reactivex.Observable
import java.util.concurrent.Executor

class ObserveTimerLoader(executor: Executor, private val repository: NetworkConfig) :
    ObservableUseCase<TimerRequest, TimerUiState>(
        executor
    ) {

  override fun buildObservable(params: TimerRequest): Observable<TimerUiState> {
    return repository.observeTimer(params)
  }

}
