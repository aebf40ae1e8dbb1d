/*
 * Koin factory that builds an ElectricCarEvaluationState from the evaluation parameters passed at
 * resolution; ElectricCarViewModelFactory supplies them through ElectricCarEvaluationParamsLambda.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar

import app.util3.EvaluationParams
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ElectricCarEvaluationStateFactory : (Scope, ParametersHolder) -> ElectricCarEvaluationState {
    override fun invoke(scope: Scope, params: ParametersHolder): ElectricCarEvaluationState {
        // The first parameter must be EvaluationParams.
        val evaluationParams = params.component1<EvaluationParams>()
        return ElectricCarEvaluationState(
            evaluationParams = evaluationParams
        )
    }
}
