package timer

import io.reactivex.Observable

/**
 * The test drive timer's store: start, tick, update, finish and clear one drive's timer.
 */
interface NetworkConfig {
  fun startTimer(params: TimerRequest): Observable<Any>
  fun observeTimer(params: TimerRequest): Observable<TimerUiState>
  fun updateTimer(params: TimerUpdateParams): Observable<Any>
  fun finishTimer(params: TimerActionParams): Observable<Any>
  fun clearTimer(params: TimerRequest)
}
