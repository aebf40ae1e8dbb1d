/*
 * Supplies the camera activity itself as Koin definition parameters each time it is invoked.
 */
package com.brisavia.purchaseapp.featurecamera

import org.koin.core.parameter.parametersOf
import org.koin.core.parameter.ParametersHolder

class ActivityScopeProvider(private val activity: CameraActivity) :
  () -> ParametersHolder {
  override fun invoke(): ParametersHolder = parametersOf(activity)
}
