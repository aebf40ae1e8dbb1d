/*
 * Builds resolution parameters that hold only the fragment's inspection id, which is read again on
 * every invoke.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import app.graphql.ParameterListFactory

class ArgumentsProvider(private val fragment: ServiceServiceFragment) : () -> Any {
    override fun invoke(): Any {
        return ParameterListFactory.of(fragment.evaluationParams.inspectionId)
    }
}
