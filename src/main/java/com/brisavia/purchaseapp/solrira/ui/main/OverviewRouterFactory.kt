/*
 * Koin definition that returns a new ProgressDataManager on each call. It draws nothing from the
 * scope and ignores any definition parameters.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import overview.progress.ProgressDataManager

class OverviewRouterFactory : (Scope, ParametersHolder) -> ProgressDataManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProgressDataManager {
        return ProgressDataManager()
    }

    companion object {
        @JvmField
        val INSTANCE = OverviewRouterFactory()
    }
}
