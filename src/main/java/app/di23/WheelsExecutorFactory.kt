/*
 * Creates an AddItemUseCase from two scope lookups; WheelsModule binds it under the name
 * AddWheelDamageImageUseCase.
 */
package app.di23

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.wheels.AddItemUseCase

val WheelsExecutorFactory : Function2<Scope, ParametersHolder, AddItemUseCase> = { scope, definitionParameters -> AddItemUseCase(scope.get(), scope.get()) }
