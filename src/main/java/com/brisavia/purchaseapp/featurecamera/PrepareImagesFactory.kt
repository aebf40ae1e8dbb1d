/*
 * Builds the image preparation use case from four Koin lookups: file manager, media scanner,
 * compression reporter and analytics dependencies, and ignores definition parameters.
 */
package com.brisavia.purchaseapp.featurecamera

import analytics2.AnalyticsDependencies
import app.camera.images.PrepareImagesUseCase
import app.media.ImageCompressionReporter
import app.media.MediaScanner
import app.util3.FileManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PrepareImagesFactory : (Scope, ParametersHolder) -> PrepareImagesUseCase {
  /**
   * As a single this runs once, and since MediaScanner and ImageCompressionReporter are singles
   * too, the use case shares those instances with their other users.
   */
  override fun invoke(
    singleScopeContext: Scope,
    parametersHolder: ParametersHolder,
  ): PrepareImagesUseCase = PrepareImagesUseCase(
    appImagesManager = singleScopeContext.get<FileManager>(),
    deviceGalleryManager = singleScopeContext.get<MediaScanner>(),
    imageCompressor = singleScopeContext.get<ImageCompressionReporter>(),
    exceptionReporter = singleScopeContext.get<AnalyticsDependencies>(),
  )
}
