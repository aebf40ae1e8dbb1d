package app.injection2

import worker.RepositoryTask
import events.EventRegistry
import java.util.concurrent.Executor

/**
 * Builds a RepositoryTask from the imported worker package, using the resolved Executor and
 * EventRegistry.
 */
internal object SetSingleValueFactory : (yi0.b_2, vi0.a_2) -> RepositoryTask {
  override fun invoke(p1: yi0.b_2, p2: vi0.a_2): RepositoryTask {
      val param1: Executor = p1.a(null, java.util.concurrent.Executor::class, null)
    val param2: EventRegistry = p1.a(null, events.EventRegistry::class, null)
    return RepositoryTask(param1, param2)
  }
}
