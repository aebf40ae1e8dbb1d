/*
 * Feeds the FlowManagerNavigateUseCase singleton in FlowModule, so Koin calls it once and then
 * hands every requester that same CollectEventsCoroutine.
 */
package app.injection2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.inspection.media.CollectEventsCoroutine
import events.EventRegistry
import java.util.concurrent.Executor

/**
 * Builds a CollectEventsCoroutine from the resolved Executor and EventRegistry; p2 is unused.
 */
internal object MediaCommandUseCaseFactory : (Scope, ParametersHolder) -> CollectEventsCoroutine {
  override fun invoke(p1: Scope, p2: ParametersHolder): CollectEventsCoroutine {
      // Resolution runs inside the singleton's creation, so a missing Executor binding surfaces on
      // the first request for that qualifier.
      val param1: Executor = p1.get(java.util.concurrent.Executor::class, null, null)
    val param2: EventRegistry = p1.get(events.EventRegistry::class, null, null)
    return CollectEventsCoroutine(param1, param2)
  }
}
