/*
 * Packs the activity's inspection id into Koin parameters, reading the arguments on each call
 * rather than at construction.
 */
package com.brisavia.purchaseapp.featurecamera

import org.koin.core.parameter.parametersOf
import org.koin.core.parameter.ParametersHolder

class ArgumentsProvider(private val activity: CameraActivity) : () -> ParametersHolder {
  override fun invoke(): ParametersHolder =
    parametersOf(activity.arguments.inspectionId)
}
