/*
 * Koin definition that returns a new AdditionalInfoStateMapper on every invoke, ignoring the scope
 * and parameters.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

object StateMapperDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, AdditionalInfoStateMapper> {
    override fun invoke(scope: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): AdditionalInfoStateMapper {
        return AdditionalInfoStateMapper()
    }
}
