/*
 * Passes only the inspection id from the captured evaluation parameters as the single Koin
 * parameter; ElectricCarViewModelFactory uses it when resolving VinAnalyticsTracker.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar

import app.util3.EvaluationParams
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ElectricCarSecondaryParamsLambda(
    private val evaluationParams: EvaluationParams
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(evaluationParams.inspectionId)
    }
}
