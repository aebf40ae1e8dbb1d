package app.di23

import app.di.core.ParametersHolder
import app.di.core.Scope2
import app.evaluation.TiresAndBrakesStateHolder

/**
 * Takes a single dependency resolved by type; definition parameters are unused.
 */
val AnMapperFactory : Function2<Scope2, ParametersHolder, TiresAndBrakesStateHolder> = { scope, definitionParameters -> TiresAndBrakesStateHolder(scope.get()) }
