/*
 * Returns a new ItemDataDependency on every call and ignores both the scope and the parameters, so
 * lookups need no arguments.
 */
package com.brisavia.purchaseapp.solrira.ui.item

import domain.ItemDataDependency

object OverviewItemSimpleFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ItemDataDependency> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): ItemDataDependency {
        return ItemDataDependency()
    }
}
