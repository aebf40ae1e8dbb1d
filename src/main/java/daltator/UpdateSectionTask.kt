/*
 * Executor task that passes the params to the navigator's navigate, which selects the completed
 * item and emits the next state.
 */
package daltator

import app.domain.ExecutorTask
import norsario.NorsaRioNavParams
import norsario.NorsaRioNavigator
import java.util.concurrent.Executor

class UpdateSectionTask(
  executor: Executor,
  val repository: NorsaRioNavigator
) : ExecutorTask<NorsaRioNavParams>(executor) {

  public override fun process(params: NorsaRioNavParams) {
    repository.navigate(params)
  }
}
