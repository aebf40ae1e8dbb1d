/*
 * Builds a TranslationFetchUseCase from the scope's Executor and EventRegistry;
 * SetMultiValueModule registers the result as the SetMultiValueUseCase ExecutorTask singleton.
 */
package app.injection2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.translation.fetch.TranslationFetchUseCase
import events.EventRegistry
import java.util.concurrent.Executor

internal object SetMultiValueFactory : (Scope, ParametersHolder) -> TranslationFetchUseCase {
  override fun invoke(p1: Scope, p2: ParametersHolder): TranslationFetchUseCase {
      // Lookups take no qualifier or parameters, and the incoming parameters holder is unused.
      val param1: Executor = p1.get(java.util.concurrent.Executor::class, null, null)
    val param2: EventRegistry = p1.get(events.EventRegistry::class, null, null)
    return TranslationFetchUseCase(param1, param2)
  }
}
