package app.di23

import app.di.core.Scope2
import app.di.params.ParametersHolder
import highlights.impl.HighlightsConstants

internal object EmptySingleDefinition : Function2<Scope2, ParametersHolder, HighlightsConstants> {
  override fun invoke(p1: Scope2, p2: ParametersHolder): HighlightsConstants {
    // No dependencies; scope and parameters unused.
    return HighlightsConstants()
  }
}
