/*
 * Resolves a FileManager from Koin through the given component callbacks each time it is invoked.
 */
package com.brisavia.purchaseapp.featurecamera

import android.content.ComponentCallbacks
import app.util3.FileManager
import org.koin.android.ext.android.get

class AppImagesInjectGetter(private val callbacks: ComponentCallbacks) :
  () -> FileManager {
  override fun invoke(): FileManager = callbacks.get()
}
