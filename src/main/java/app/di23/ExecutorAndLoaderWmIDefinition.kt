/*
 * Builds a SaveHighlightsChangesUseCase from the scope's Executor and HighlightRepository, and
 * HighlightsEditModule registers it as the ObservableUseCase named HIGHLIGHTS_EDIT_SAVE_USE_CASE,
 * fed by the same singleton repository as the get use case.
 */
package app.di23

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import damages2.SaveHighlightsChangesUseCase
import inspection5.HighlightRepository
import java.util.concurrent.Executor

internal object ExecutorAndLoaderWmIDefinition : Function2<Scope, ParametersHolder, SaveHighlightsChangesUseCase> {
  override fun invoke(p1: Scope, p2: ParametersHolder): SaveHighlightsChangesUseCase {
    return SaveHighlightsChangesUseCase(p1.get<Executor>(Executor::class),
        p1.get<HighlightRepository>(HighlightRepository::class))
  }
}
