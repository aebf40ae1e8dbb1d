/*
 * Creates a DeleteHighlightUseCase from two scope lookups typed by its constructor parameters;
 * definition parameters are ignored.
 */
package app.di23

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import highlights.impl.DeleteHighlightUseCase

val ZmProcessorFactory : Function2<Scope, ParametersHolder, DeleteHighlightUseCase> = { scope, definitionParameters -> DeleteHighlightUseCase(scope.get(), scope.get()) }
