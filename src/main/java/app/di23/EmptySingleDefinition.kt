/*
 * Returns a new HighlightsConstants per call, with no dependency resolved from the Koin scope and
 * no parameters read.
 */
package app.di23

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import highlights.impl.HighlightsConstants

internal object EmptySingleDefinition : Function2<Scope, ParametersHolder, HighlightsConstants> {
  override fun invoke(p1: Scope, p2: ParametersHolder): HighlightsConstants {
    return HighlightsConstants()
  }
}
