/*
 * Supplies DI parameters that hold only the inspection id of the given EvaluationParams;
 * ViewModelFactory passes it when it looks up the TrackingContext.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

import app.util3.EvaluationParams
import app.graphql.ParameterListFactory
import org.koin.core.parameter.ParametersHolder

class EvaluationParamsLambda(
    private val params: EvaluationParams
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return ParameterListFactory.of(params.inspectionId)
    }
}
