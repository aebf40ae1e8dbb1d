/*
 * Creates an ObserveHighlightsUseCase from two scope lookups typed by its constructor parameters;
 * definition parameters are ignored.
 */
package app.di23

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import highlights.impl.ObserveHighlightsUseCase

val ZmServiceFactory : Function2<Scope, ParametersHolder, ObserveHighlightsUseCase> = { scope, definitionParameters -> ObserveHighlightsUseCase(scope.get(), scope.get()) }
