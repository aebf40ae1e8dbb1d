package com.brisavia.purchaseapp.featurecamera

import analytics2.AnalyticsDependencies
import app.camera.images.PrepareImagesUseCase
import app.media.ImageCompressionReporter
import app.media.MediaScanner
import app.util3.FileManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PrepareImagesFactory : (Scope, ParametersHolder) -> PrepareImagesUseCase {
  override fun invoke(
    singleScopeContext: Scope,
    parametersHolder: ParametersHolder,
  ): PrepareImagesUseCase = PrepareImagesUseCase(
    fileManager = singleScopeContext.get<FileManager>(),
    mediaScanner = singleScopeContext.get<MediaScanner>(),
    imageCompressionReporter = singleScopeContext.get<ImageCompressionReporter>(),
    analyticsDependencies = singleScopeContext.get<AnalyticsDependencies>(),
  )
}
