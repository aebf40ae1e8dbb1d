/*
 * Creates an ArchiveWheelTask from two scope lookups; WheelsModule binds it under the name
 * SubmitWheelsUseCase.
 */
package app.di23

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.wheels.ArchiveWheelTask

val CnRepositoryFactory : Function2<Scope, ParametersHolder, ArchiveWheelTask> = { scope, definitionParameters -> ArchiveWheelTask(scope.get(), scope.get()) }
