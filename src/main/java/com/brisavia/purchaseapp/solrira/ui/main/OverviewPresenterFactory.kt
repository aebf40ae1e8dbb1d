/*
 * Koin definition that builds a new ProgressListAdapter on each call, resolving both constructor
 * arguments from the scope by type alone.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import overview.progress.ProgressListAdapter

class OverviewPresenterFactory : (Scope, ParametersHolder) -> ProgressListAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProgressListAdapter {
        // Both dependencies must have unqualified definitions in the scope, or Koin fails when
        // resolving them.
        return ProgressListAdapter(
            scope.get(),
            scope.get()
        )
    }

    companion object {
        @JvmField
        val INSTANCE = OverviewPresenterFactory()
    }
}
