/*
 * Koin parameter definition that, when invoked, wraps only the inspection id of the held
 * EvaluationParams into a ParametersHolder.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import app.graphql.ParameterListFactory
import app.util3.EvaluationParams
import org.koin.core.parameter.ParametersHolder

class EvaluationParamsLambda(private val evaluationParams: EvaluationParams) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = ParameterListFactory.of(this.evaluationParams.inspectionId)
}
