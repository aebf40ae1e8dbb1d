/*
 * Creates a DeleteWheelTask from two scope lookups; WheelsModule binds it under the name
 * RemoveWheelDamageUseCase.
 */
package app.di23

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.wheels.DeleteWheelTask

val CnCommandFactory : Function2<Scope, ParametersHolder, DeleteWheelTask> = { scope, definitionParameters -> DeleteWheelTask(scope.get(), scope.get()) }
