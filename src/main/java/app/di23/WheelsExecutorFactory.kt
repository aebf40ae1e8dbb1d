package app.di23

import app.di.core.ParametersHolder
import app.di.core.Scope2
import app.wheels.AddItemUseCase

/**
 * Both dependencies are resolved by type from the scope; definition parameters are not read.
 */
val WheelsExecutorFactory : Function2<Scope2, ParametersHolder, AddItemUseCase> = { scope, definitionParameters -> AddItemUseCase(scope.get(), scope.get()) }
