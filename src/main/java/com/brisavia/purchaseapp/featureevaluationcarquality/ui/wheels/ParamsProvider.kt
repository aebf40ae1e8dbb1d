/*
 * Builds Koin parameters that hold the fragment's inspection id, read from inspectionData at call
 * time, so that data must already be available whenever this runs.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ParamsProvider(private val fragment: VelraVioWheelsFragment) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        return with(fragment) {
            parametersOf(inspectionData.inspectionId)
        }
    }
}
