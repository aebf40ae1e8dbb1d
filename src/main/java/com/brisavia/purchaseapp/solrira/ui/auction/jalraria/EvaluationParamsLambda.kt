package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

import app.util3.EvaluationParams
import app.graphql.ParameterListFactory

/**
 * Passes only the inspection id onward, as the first parameter of the lookup.
 */
class EvaluationParamsLambda(
    private val params: EvaluationParams
) : () -> Any {
    override fun invoke(): Any {
        return ParameterListFactory.of(params.inspectionId)
    }
}
