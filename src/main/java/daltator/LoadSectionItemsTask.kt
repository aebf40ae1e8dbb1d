/*
 * Exposes the navigator's createFlow as an observable use case built with the given executor, so
 * each build emits the starting state and returns the shared state subject.
 */
package daltator

import app.domain.ObservableUseCase
import norsario.NorsaRioDataState
import norsario.NorsaRioNavParams
import norsario.NorsaRioNavigator
import io.reactivex.Observable
import java.util.concurrent.Executor

class LoadSectionItemsTask(
  executor: Executor,
  val repository: NorsaRioNavigator
) : ObservableUseCase<NorsaRioNavParams, NorsaRioDataState>(executor) {

  public override fun buildObservable(params: NorsaRioNavParams): Observable<NorsaRioDataState> {
    return repository.createFlow(params)
  }
}
