/*
 * Builds a TiresAndBrakesStateHolder from one scope lookup whose type comes from its constructor
 * parameter; definition parameters are ignored.
 */
package app.di23

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.evaluation.TiresAndBrakesStateHolder

val AnMapperFactory : Function2<Scope, ParametersHolder, TiresAndBrakesStateHolder> = { scope, definitionParameters -> TiresAndBrakesStateHolder(scope.get()) }
