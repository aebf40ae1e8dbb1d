/*
 * Koin definition that returns a new mapper each time it runs, turning loaded data into an items
 * view state.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StateMapperDefinition : Function2<Scope, ParametersHolder, AdditionalInfoStateMapper> {
    override fun invoke(scope: Scope, params: ParametersHolder): AdditionalInfoStateMapper {
        return AdditionalInfoStateMapper()
    }
}
