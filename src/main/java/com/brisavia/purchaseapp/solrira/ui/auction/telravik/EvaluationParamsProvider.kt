/*
 * Wraps the given EvaluationParams' inspectionId in Koin parameters, which
 * TelraVikViewModelFactory passes when resolving the ViewModel's InspectionContext.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.telravik

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import app.util3.EvaluationParams

internal class EvaluationParamsProvider(
        private val evaluationParams: EvaluationParams
) : (() -> ParametersHolder) {
    override fun invoke(): ParametersHolder = parametersOf(evaluationParams.inspectionId)
}
