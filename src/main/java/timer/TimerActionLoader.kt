/*
 * One use case class backs two actions, and the constructor picks which. A timer repository sends
 * params to finishTimer; a place-suggestion source sends them to getSuggestions. The type field
 * records which constructor ran, and buildObservable casts both the stored repository and the
 * untyped params to match it. Callers must therefore pass the params type for that constructor, or
 * the cast throws.
 */
package timer

import app.domain.ObservableUseCase
import io.reactivex.Observable
import java.util.concurrent.Executor
import app.places.PlacesSuggestionParams
import app.places.PlacesSuggestionSource

class TimerActionLoader : ObservableUseCase<Any, Any> {

  // Selects which repository backs this use case: 0 = timer, 1 = place suggestions
  private val type: Int
  private val repository: Any

  constructor(executor: Executor, timerRepository: NetworkConfig)
      : super(executor) {
    type = 0
    repository = timerRepository
  }

  constructor(executor: Executor, placesSuggestionRepository: PlacesSuggestionSource)
      : super(executor) {
    type = 1
    repository = placesSuggestionRepository
  }

  @Suppress("UNCHECKED_CAST")
  override fun buildObservable(params: Any): Observable<Any> = when (type) {
    0 -> (repository as NetworkConfig).finishTimer(params as TimerActionParams)
    else -> (repository as PlacesSuggestionSource).getSuggestions(params as PlacesSuggestionParams) as Observable<Any>
  }

}
