/*
 * Koin definition that creates a new OverviewReducer on each call. Its presenter field stays null
 * until something assigns it.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OverviewReducerFactory : (Scope, ParametersHolder) -> OverviewReducer {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OverviewReducer {
        return OverviewReducer()
    }

    companion object {
        @JvmField
        val INSTANCE = OverviewReducerFactory()
    }
}
