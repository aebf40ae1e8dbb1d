/*
 * Builds a HighlightsRepositoryImpl from the scope's HighlightActions and HighlightsMapper, passed
 * in that order; the lookup parameters are never read.
 */
package app.di23

import damages2.HighlightsMapper
import damages2.HighlightsRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import highlight.model.HighlightActions

object PhotoRepositorySingleDefinition : Function2<Scope, ParametersHolder, HighlightsRepositoryImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): HighlightsRepositoryImpl {
        return HighlightsRepositoryImpl(p1.get<HighlightActions>(HighlightActions::class), p1.get<HighlightsMapper>(HighlightsMapper::class))
    }
}
