/*
 * One use case class serves either timer updates or location updates, depending on which
 * constructor built it. Type 0 sends params to the timer repository's updateTimer; type 1 sends
 * them to LocationUpdater.update. buildObservable casts both the stored repository and the untyped
 * params, so the params must match the chosen constructor or the cast throws.
 */
package timer

import app.domain.ObservableUseCase
import io.reactivex.Observable
import java.util.concurrent.Executor
import app.location5.LocationUpdater
import app.location5.UpdateLocationParams

class TimerUpdateLoader : ObservableUseCase<Any, Any> {

  // Selects which repository backs this use case: 0 = timer, 1 = location updates
  private val type: Int
  private val repository: Any

  constructor(executor: Executor, timerRepository: NetworkConfig)
      : super(executor) {
    type = 0
    repository = timerRepository
  }

  constructor(executor: Executor, updateLocationRepository: LocationUpdater)
      : super(executor) {
    type = 1
    repository = updateLocationRepository
  }

  @Suppress("UNCHECKED_CAST")
  override fun buildObservable(params: Any): Observable<Any> = when (type) {
    0 -> (repository as NetworkConfig).updateTimer(params as TimerUpdateParams)
    else -> (repository as LocationUpdater).update(params as UpdateLocationParams) as Observable<Any>
  }

}
