/*
 * Builds the app.worker RepositoryTask from the scope's unqualified Executor and EventRegistry;
 * the parameters holder is ignored, and SetSingleValueModule exposes the result as an
 * ExecutorTask.
 */
package app.injection2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.worker.RepositoryTask
import events.EventRegistry
import java.util.concurrent.Executor

internal object SetSingleValueFactory : (Scope, ParametersHolder) -> RepositoryTask {
  override fun invoke(p1: Scope, p2: ParametersHolder): RepositoryTask {
      val param1: Executor = p1.get(java.util.concurrent.Executor::class, null, null)
    val param2: EventRegistry = p1.get(events.EventRegistry::class, null, null)
    return RepositoryTask(param1, param2)
  }
}
