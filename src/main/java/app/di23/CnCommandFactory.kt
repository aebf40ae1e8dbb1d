package app.di23

import app.di.core.ParametersHolder
import app.di.core.Scope2
import app.wheels.DeleteWheelTask

/**
 * Resolves both constructor arguments by type from the scope.
 */
val CnCommandFactory : Function2<Scope2, ParametersHolder, DeleteWheelTask> = { scope, definitionParameters -> DeleteWheelTask(scope.get(), scope.get()) }
