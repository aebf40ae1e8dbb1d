/*
 * Koin definition that ignores the scope and parameters and creates a new StateMapper on each
 * call.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StateMapperDefinition : Function2<Scope, ParametersHolder, StateMapper> {

    override fun invoke(scope: Scope, params: ParametersHolder): StateMapper =
        StateMapper()
}
