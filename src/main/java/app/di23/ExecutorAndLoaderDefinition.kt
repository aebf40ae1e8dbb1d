/*
 * Builds the HighlightsUseCase that HighlightsEditModule registers as the singleton
 * ObservableUseCase named HIGHLIGHTS_EDIT_GET_USE_CASE, resolving its Executor and
 * HighlightRepository from the scope.
 */
package app.di23

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import damages2.HighlightsUseCase
import inspection5.HighlightRepository
import java.util.concurrent.Executor

internal object ExecutorAndLoaderDefinition : Function2<Scope, ParametersHolder, HighlightsUseCase> {
  override fun invoke(p1: Scope, p2: ParametersHolder): HighlightsUseCase {
    return HighlightsUseCase(p1.get<Executor>(Executor::class), p1.get<HighlightRepository>(HighlightRepository::class))
  }
}
