package com.brisavia.purchaseapp.solrira.ui.item

import domain.ItemDataDependency

/**
 * Uses neither the scope nor the parameters.
 */
object OverviewItemSimpleFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ItemDataDependency> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): ItemDataDependency {
        return ItemDataDependency()
    }
}
