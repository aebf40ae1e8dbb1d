/*
 * Koin definition that creates a new AdditionalInfoItemList on every invoke; neither the scope nor
 * the parameters holder is used.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import additionalinfo.ui.AdditionalInfoItemList

internal object ItemListDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, AdditionalInfoItemList> {
    override fun invoke(scope: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): AdditionalInfoItemList {
        return AdditionalInfoItemList()
    }
}
