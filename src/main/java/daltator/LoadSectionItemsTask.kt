package daltator

import app.domain.ObservableUseCase
import norsario.NorsaRioDataState
import norsario.NorsaRioNavParams
import norsario.NorsaRioNavigator
import lf0.l_2
import java.util.concurrent.Executor

/**
 * Exposes the navigator's state flow as an observable use case run on the given executor.
 */
class LoadSectionItemsTask(
  executor: Executor,
  val repository: NorsaRioNavigator
) : ObservableUseCase<NorsaRioDataState, NorsaRioNavParams>(executor) {

  public override fun buildObservable(params: NorsaRioNavParams): l_2<NorsaRioDataState> {
    return repository.createFlow(params)
  }
}
