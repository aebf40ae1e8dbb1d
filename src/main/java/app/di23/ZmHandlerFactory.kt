/*
 * Creates a HighlightsRepositoryImpl from three scope lookups, each typed by the constructor
 * parameter it fills; definition parameters are ignored.
 */
package app.di23

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import highlights.impl.HighlightsRepositoryImpl

val ZmHandlerFactory : Function2<Scope, ParametersHolder, HighlightsRepositoryImpl> = { scope, definitionParameters -> HighlightsRepositoryImpl(scope.get(), scope.get(), scope.get()) }
