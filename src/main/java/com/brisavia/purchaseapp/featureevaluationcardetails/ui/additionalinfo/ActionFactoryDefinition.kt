/*
 * Koin definition that builds a new AdditionalInfoAdapter on every invoke; it ignores both the
 * scope and the parameters holder.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import additionalinfo.ui.AdditionalInfoAdapter

internal object ActionFactoryDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, AdditionalInfoAdapter> {
    override fun invoke(scope: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): AdditionalInfoAdapter {
        return AdditionalInfoAdapter()
    }
}
