/*
 * Builds a TiresAndBrakesItemFactory with no dependencies, ignoring both the scope and the
 * definition parameters.
 */
package app.di23

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.evaluation.TiresAndBrakesItemFactory

val AnEmptyFactory : Function2<Scope, ParametersHolder, TiresAndBrakesItemFactory> = { scope, definitionParameters -> TiresAndBrakesItemFactory() }
