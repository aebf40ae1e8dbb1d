/*
 * Wraps the captured evaluation parameters as a single Koin parameter, so a definition that reads
 * its first component, such as ElectricCarEvaluationStateFactory, receives them.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar

import app.util3.EvaluationParams
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ElectricCarEvaluationParamsLambda(
    private val evaluationParams: EvaluationParams
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(evaluationParams)
    }
}
