package app.di23

import app.di.core.ParametersHolder
import app.di.core.Scope2
import app.evaluation.TiresAndBrakesItemFactory

/**
 * Built with no dependencies, so scope and definition parameters are both unused.
 */
val AnEmptyFactory : Function2<Scope2, ParametersHolder, TiresAndBrakesItemFactory> = { scope, definitionParameters -> TiresAndBrakesItemFactory() }
