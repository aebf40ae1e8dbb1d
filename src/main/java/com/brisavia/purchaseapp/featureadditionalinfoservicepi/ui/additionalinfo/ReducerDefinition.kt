/*
 * Koin definition that creates a new reducer each time it is invoked. Its view stays null until a
 * view model attaches itself.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReducerDefinition : Function2<Scope, ParametersHolder, AdditionalInfoReducer> {
    override fun invoke(scope: Scope, params: ParametersHolder): AdditionalInfoReducer {
        return AdditionalInfoReducer()
    }
}
