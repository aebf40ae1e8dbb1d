package app.injection2

import task.RepositoryTask
import events.EventRegistry
import java.util.concurrent.Executor

/**
 * Resolves an Executor and an EventRegistry from p1 and passes them in that order; p2 is ignored.
 */
internal object SetGalleryValueFactory : (yi0.b_2, vi0.a_2) -> RepositoryTask {
  override fun invoke(p1: yi0.b_2, p2: vi0.a_2): RepositoryTask {
      val param1: Executor = p1.a(null, java.util.concurrent.Executor::class, null)
    val param2: EventRegistry = p1.a(null, events.EventRegistry::class, null)
    return RepositoryTask(param1, param2)
  }
}
