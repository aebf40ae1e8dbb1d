/*
 * Builds a CameraXController for Koin from the scope's analytics dependencies and media scanner,
 * and ignores definition parameters.
 */
package com.brisavia.purchaseapp.featurecamera

import analytics2.AnalyticsDependencies
import app.media.MediaScanner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * CameraModule registers this as a factory, so each CameraOperations lookup gets a new controller.
 */
internal object CameraControllerFactory : (Scope, ParametersHolder) -> CameraXController {
  override fun invoke(
    factoryContext: Scope,
    parametersHolder: ParametersHolder,
  ): CameraXController = CameraXController(
    exceptionReporter = factoryContext.get<AnalyticsDependencies>(),
    deviceGalleryManager = factoryContext.get<MediaScanner>(),
  )
}
