package app.di23

import app.di.core.ParametersHolder
import app.di.core.Scope2
import app.wheels.ArchiveWheelTask

/**
 * Both dependencies are resolved by type; definition parameters are unused.
 */
val CnRepositoryFactory : Function2<Scope2, ParametersHolder, ArchiveWheelTask> = { scope, definitionParameters -> ArchiveWheelTask(scope.get(), scope.get()) }
