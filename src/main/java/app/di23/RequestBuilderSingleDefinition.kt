package app.di23

import damages2.HighlightsMapper
import di.parameter.ParametersHolder
import di.scope.Scope

/**
 * Builds a HighlightsMapper with no dependencies and no parameters.
 */
object RequestBuilderSingleDefinition : Function2<Scope, ParametersHolder, HighlightsMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): HighlightsMapper {
        return HighlightsMapper()
    }
}
