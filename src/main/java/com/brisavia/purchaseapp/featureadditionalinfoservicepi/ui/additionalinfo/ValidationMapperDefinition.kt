/*
 * Koin definition that returns a new member-less validation mapper each time it runs, supplying
 * the view model's last constructor argument.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ValidationMapperDefinition : Function2<Scope, ParametersHolder, AdditionalInfoValidationStateMapper> {
    override fun invoke(scope: Scope, params: ParametersHolder): AdditionalInfoValidationStateMapper {
        return AdditionalInfoValidationStateMapper()
    }
}
