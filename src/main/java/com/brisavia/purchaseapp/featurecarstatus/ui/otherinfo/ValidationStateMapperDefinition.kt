/*
 * Koin definition that ignores the scope and parameters and returns a new OtherInfoHolder on each
 * call.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ValidationStateMapperDefinition : Function2<Scope, ParametersHolder, OtherInfoHolder> {

    override fun invoke(scope: Scope, params: ParametersHolder): OtherInfoHolder =
        OtherInfoHolder()
}
