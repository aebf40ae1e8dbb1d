/*
 * Registers the camera feature's Koin definitions through this package's factory objects, with
 * apply sending every call to the given module.
 */
package com.brisavia.purchaseapp.featurecamera

import app.camera.images.CameraOperations
import app.camera.images.InspectionTracking
import app.camera.images.PrepareImagesUseCase
import app.media.ImageCompressionReporter
import app.media.MediaScanner
import org.koin.core.module.Module

// Dependency definitions of the camera feature: three factories, three singletons.
object CameraModule : (Module) -> Unit {
  override fun invoke(module: Module) {
    module.apply {
      // Factories build a new instance per lookup; the view model needs the activity and the
      // tracker needs the inspection id as parameters.
      factory<CameraViewModel>(definition = CameraViewModelFactory)
      factory<CameraOperations>(definition = CameraControllerFactory)
      factory<InspectionTracking>(definition = IntStringFactory)
      // Singles are created once per container and shared, and PrepareImagesUseCase is built from
      // the MediaScanner and ImageCompressionReporter singles.
      single<MediaScanner>(definition = ContextBoundFactory)
      single<ImageCompressionReporter>(definition = ServiceBoundFactory)
      single<PrepareImagesUseCase>(definition = PrepareImagesFactory)
    }
  }
}
