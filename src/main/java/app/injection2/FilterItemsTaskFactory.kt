package app.injection2

import app.search4.FilterItemsTask
import events.EventRegistry
import java.util.concurrent.Executor

/**
 * Resolves the Executor first and then the EventRegistry, and builds a FilterItemsTask from them.
 */
internal object FilterItemsTaskFactory : (yi0.b_2, vi0.a_2) -> FilterItemsTask {
  override fun invoke(p1: yi0.b_2, p2: vi0.a_2): FilterItemsTask {
      val param1: Executor = p1.a(null, java.util.concurrent.Executor::class, null)
    val param2: EventRegistry = p1.a(null, events.EventRegistry::class, null)
    return FilterItemsTask(param1, param2)
  }
}
