/*
 * Builds a HighlightsMapper with no dependencies or parameters, a new one on each call.
 */
package app.di23

import damages2.HighlightsMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RequestBuilderSingleDefinition : Function2<Scope, ParametersHolder, HighlightsMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): HighlightsMapper {
        return HighlightsMapper()
    }
}
