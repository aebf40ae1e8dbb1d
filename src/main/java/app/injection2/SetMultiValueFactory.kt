package app.injection2

import app.translation.fetch.TranslationFetchUseCase
import events.EventRegistry
import java.util.concurrent.Executor

/**
 * Returns a TranslationFetchUseCase built from an Executor and an EventRegistry; p2 is unused.
 */
internal object SetMultiValueFactory : (yi0.b_2, vi0.a_2) -> TranslationFetchUseCase {
  override fun invoke(p1: yi0.b_2, p2: vi0.a_2): TranslationFetchUseCase {
      val param1: Executor = p1.a(null, java.util.concurrent.Executor::class, null)
    val param2: EventRegistry = p1.a(null, events.EventRegistry::class, null)
    return TranslationFetchUseCase(param1, param2)
  }
}
