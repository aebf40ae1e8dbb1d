package app.di23

import app.di.core.Scope2
import app.di.params.ParametersHolder
import damages2.HighlightsUseCase
import inspection5.HighlightRepository
import java.util.concurrent.Executor

/**
 * Builds HighlightsUseCase from the scope's unqualified Executor and HighlightRepository;
 * registered under the HIGHLIGHTS_EDIT_GET_USE_CASE qualifier.
 */
internal object ExecutorAndLoaderDefinition : Function2<Scope2, ParametersHolder, HighlightsUseCase> {
  override fun invoke(p1: Scope2, p2: ParametersHolder): HighlightsUseCase {
    return HighlightsUseCase(p1.get(null, Executor::class, null) as Executor, p1.get(null, HighlightRepository::class, null) as HighlightRepository)
  }
}
