package app.injection2

import app.search4.FilterItemTask
import events.EventRegistry
import java.util.concurrent.Executor

/**
 * Resolves the same two dependencies as the factory above, but builds a FilterItemTask.
 */
internal object FilterItemTaskFactory : (yi0.b_2, vi0.a_2) -> FilterItemTask {
  override fun invoke(p1: yi0.b_2, p2: vi0.a_2): FilterItemTask {
      val param1: Executor = p1.a(null, java.util.concurrent.Executor::class, null)
    val param2: EventRegistry = p1.a(null, events.EventRegistry::class, null)
    return FilterItemTask(param1, param2)
  }
}
