package app.di23

import app.di.core.ParametersHolder
import app.di.core.Scope2
import highlights.impl.DeleteHighlightUseCase

/**
 * Both constructor arguments are resolved by type; definition parameters are ignored.
 */
val ZmProcessorFactory : Function2<Scope2, ParametersHolder, DeleteHighlightUseCase> = { scope, definitionParameters -> DeleteHighlightUseCase(scope.get(), scope.get()) }
