package app.di23

import app.di.core.Scope2
import app.di.core.ParametersHolder
import highlights.impl.ObserveHighlightsUseCase

/**
 * Resolves two dependencies by type; definition parameters are unused.
 */
val ZmServiceFactory : Function2<Scope2, ParametersHolder, ObserveHighlightsUseCase> = { scope, definitionParameters -> ObserveHighlightsUseCase(scope.get(), scope.get()) }
