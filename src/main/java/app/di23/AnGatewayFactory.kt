/*
 * Builds an ItemsLoadTask from two scope lookups, each typed by the constructor parameter it
 * fills; definition parameters are ignored.
 */
package app.di23

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.evaluation.ItemsLoadTask

val AnGatewayFactory : Function2<Scope, ParametersHolder, ItemsLoadTask> = { scope, definitionParameters -> ItemsLoadTask(scope.get(), scope.get()) }
