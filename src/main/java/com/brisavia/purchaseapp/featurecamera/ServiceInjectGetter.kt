/*
 * Looks up AnalyticsDependencies from Koin through the given component callbacks whenever it is
 * invoked.
 */
package com.brisavia.purchaseapp.featurecamera

import android.content.ComponentCallbacks
import analytics2.AnalyticsDependencies
import org.koin.android.ext.android.get

class ServiceInjectGetter(private val callbacks: ComponentCallbacks) :
  () -> AnalyticsDependencies {
  override fun invoke(): AnalyticsDependencies = callbacks.get()
}
