package app.di23

import app.di.core.Scope2
import app.di.params.ParametersHolder
import damages2.SaveHighlightsChangesUseCase
import inspection5.HighlightRepository
import java.util.concurrent.Executor

/**
 * Same dependencies as the get use case but builds SaveHighlightsChangesUseCase; registered under
 * HIGHLIGHTS_EDIT_SAVE_USE_CASE.
 */
internal object ExecutorAndLoaderWmIDefinition : Function2<Scope2, ParametersHolder, SaveHighlightsChangesUseCase> {
  override fun invoke(p1: Scope2, p2: ParametersHolder): SaveHighlightsChangesUseCase {
    return SaveHighlightsChangesUseCase(p1.get(null, Executor::class, null) as Executor,
        p1.get(null, HighlightRepository::class, null) as HighlightRepository)
  }
}
