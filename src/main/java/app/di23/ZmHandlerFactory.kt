package app.di23

import app.di.core.ParametersHolder
import app.di.core.Scope2
import highlights.impl.HighlightsRepositoryImpl

/**
 * Each constructor argument is resolved from the scope by its declared parameter type; the
 * definition parameters are ignored.
 */
val ZmHandlerFactory : Function2<Scope2, ParametersHolder, HighlightsRepositoryImpl> = { scope, definitionParameters -> HighlightsRepositoryImpl(scope.get(), scope.get(), scope.get()) }
