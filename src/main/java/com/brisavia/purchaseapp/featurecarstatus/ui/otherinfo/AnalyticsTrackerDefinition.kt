/*
 * Koin definition that ignores the scope and parameters and returns a fresh ItemHolder on each
 * call.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo

import ei.purchase.mapping.ItemHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AnalyticsTrackerDefinition : Function2<Scope, ParametersHolder, ItemHolder> {

    override fun invoke(scope: Scope, params: ParametersHolder): ItemHolder =
        ItemHolder()
}
