/*
 * Builds a ParamsUseCase from the scope's Executor and EventRegistry for the SetMediaValueUseCase
 * binding, which exposes it only as an ExecutorTask.
 */
package app.injection2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.domain.usecase.ParamsUseCase
import events.EventRegistry
import java.util.concurrent.Executor

internal object SetMediaValueFactory : (Scope, ParametersHolder) -> ParamsUseCase {
  override fun invoke(p1: Scope, p2: ParametersHolder): ParamsUseCase {
      // p2 is ignored; both lookups are unqualified.
      val param1: Executor = p1.get(java.util.concurrent.Executor::class, null, null)
    val param2: EventRegistry = p1.get(events.EventRegistry::class, null, null)
    return ParamsUseCase(param1, param2)
  }
}
