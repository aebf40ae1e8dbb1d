package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import app.graphql.ParameterListFactory
import app.util3.EvaluationParams
import vi0.a_2

/**
 * Supplies the inspection id as the sole parameter when the analytics tracker is built.
 */
class EvaluationParamsLambda(private val evaluationParams: EvaluationParams) : () -> a_2 {
    override fun invoke(): a_2 = ParameterListFactory.of(this.evaluationParams.inspectionId)
}
