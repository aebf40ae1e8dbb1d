/*
 * Builds a FilterItemsTask for Koin from the scope's Executor and EventRegistry; FlowModule uses
 * it for the GetFlowModelUseCase binding.
 */
package app.injection2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.search4.FilterItemsTask
import events.EventRegistry
import java.util.concurrent.Executor

internal object FilterItemsTaskFactory : (Scope, ParametersHolder) -> FilterItemsTask {
  override fun invoke(p1: Scope, p2: ParametersHolder): FilterItemsTask {
      // Both lookups pass no qualifier, so they resolve the unnamed bindings.
      val param1: Executor = p1.get(java.util.concurrent.Executor::class, null, null)
    val param2: EventRegistry = p1.get(events.EventRegistry::class, null, null)
    return FilterItemsTask(param1, param2)
  }
}
