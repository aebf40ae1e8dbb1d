package app.injection2

import app.domain.usecase.ParamsUseCase
import events.EventRegistry
import java.util.concurrent.Executor

/**
 * Builds a ParamsUseCase from the resolved Executor and EventRegistry; the second argument is not
 * read.
 */
internal object SetMediaValueFactory : (yi0.b_2, vi0.a_2) -> ParamsUseCase {
  override fun invoke(p1: yi0.b_2, p2: vi0.a_2): ParamsUseCase {
      val param1: Executor = p1.a(null, java.util.concurrent.Executor::class, null)
    val param2: EventRegistry = p1.a(null, events.EventRegistry::class, null)
    return ParamsUseCase(param1, param2)
  }
}
