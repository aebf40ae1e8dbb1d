/*
 * Resolves InspectionTracking through the callbacks, with ArgumentsProvider supplying the
 * inspection id that IntStringFactory destructures; each call builds a new tracker.
 */
package com.brisavia.purchaseapp.featurecamera

import android.content.ComponentCallbacks
import app.camera.images.InspectionTracking
import org.koin.android.ext.android.get

class ViewModelParamsGetter(
  private val callbacks: ComponentCallbacks,
  private val argumentsProvider: ArgumentsProvider,
) : () -> InspectionTracking {
  override fun invoke(): InspectionTracking = callbacks.get(parameters = argumentsProvider)
}
