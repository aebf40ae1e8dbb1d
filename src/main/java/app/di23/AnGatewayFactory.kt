package app.di23

import app.di.core.ParametersHolder
import app.di.core.Scope2
import app.evaluation.ItemsLoadTask

/**
 * Resolves both constructor arguments by type from the scope.
 */
val AnGatewayFactory : Function2<Scope2, ParametersHolder, ItemsLoadTask> = { scope, definitionParameters -> ItemsLoadTask(scope.get(), scope.get()) }
