/*
 * Koin definition function that ignores scope and parameters and returns a new
 * ValidationStateMapper on every call.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ValidationMapperFactory : (Scope, ParametersHolder) -> ValidationStateMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ValidationStateMapper {
        return ValidationStateMapper()
    }
}
