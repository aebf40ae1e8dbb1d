/*
 * Koin definition that returns a new AdditionalInfoModule on every invoke, without using the scope
 * or its parameters.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

object AdditionalInfoModuleDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, AdditionalInfoModule> {
    override fun invoke(scope: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): AdditionalInfoModule {
        return AdditionalInfoModule()
    }
}
