package app.injection2

import app.inspection.media.MediaCommandUseCase
import events.EventRegistry
import java.util.concurrent.Executor

/**
 * Builds a MediaCommandUseCase from the resolved Executor and EventRegistry; p2 is unused.
 */
internal object MediaCommandUseCaseFactory : (yi0.b_2, vi0.a_2) -> MediaCommandUseCase {
  override fun invoke(p1: yi0.b_2, p2: vi0.a_2): MediaCommandUseCase {
      val param1: Executor = p1.a(null, java.util.concurrent.Executor::class, null)
    val param2: EventRegistry = p1.a(null, events.EventRegistry::class, null)
    return MediaCommandUseCase(param1, param2)
  }
}
