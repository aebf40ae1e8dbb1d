/*
 * Resolves CameraOperations from Koin through the callbacks; since it is a factory definition,
 * each call yields a new controller.
 */
package com.brisavia.purchaseapp.featurecamera

import android.content.ComponentCallbacks
import app.camera.images.CameraOperations
import org.koin.android.ext.android.get

class ComponentCallbacksInjectGetter(private val callbacks: ComponentCallbacks) :
  () -> CameraOperations {
  override fun invoke(): CameraOperations = callbacks.get()
}
