/*
 * Creates a SaveGalleryHighlightUseCase from two scope lookups, each typed by the constructor
 * parameter it fills; definition parameters are ignored.
 */
package app.di23

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import highlights.impl.SaveGalleryHighlightUseCase

val ZmAdapterFactory : Function2<Scope, ParametersHolder, SaveGalleryHighlightUseCase> = { scope, definitionParameters -> SaveGalleryHighlightUseCase(scope.get(), scope.get()) }
