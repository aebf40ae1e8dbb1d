package app.di23

import app.di.core.ParametersHolder
import app.di.core.Scope2
import highlights.impl.SaveGalleryHighlightUseCase

/**
 * Both dependencies are resolved by type; definition parameters are ignored.
 */
val ZmAdapterFactory : Function2<Scope2, ParametersHolder, SaveGalleryHighlightUseCase> = { scope, definitionParameters -> SaveGalleryHighlightUseCase(scope.get(), scope.get()) }
