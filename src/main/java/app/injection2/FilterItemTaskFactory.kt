/*
 * Builds a FilterItemTask for Koin by taking an Executor and an EventRegistry from the calling
 * scope; the parameters holder is ignored.
 */
package app.injection2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.search4.FilterItemTask
import events.EventRegistry
import java.util.concurrent.Executor

internal object FilterItemTaskFactory : (Scope, ParametersHolder) -> FilterItemTask {
  override fun invoke(p1: Scope, p2: ParametersHolder): FilterItemTask {
      // A null qualifier and null parameters select the unqualified binding of each type.
      val param1: Executor = p1.get(java.util.concurrent.Executor::class, null, null)
    val param2: EventRegistry = p1.get(events.EventRegistry::class, null, null)
    return FilterItemTask(param1, param2)
  }
}
