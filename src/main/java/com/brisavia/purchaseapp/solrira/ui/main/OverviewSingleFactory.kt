/*
 * Koin definition that returns a new OverviewUiHelper on each call. It draws nothing from the
 * scope and ignores any definition parameters.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import overview.progress.OverviewUiHelper

class OverviewSingleFactory : (Scope, ParametersHolder) -> OverviewUiHelper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OverviewUiHelper {
        return OverviewUiHelper()
    }

    companion object {
        @JvmField
        val INSTANCE = OverviewSingleFactory()
    }
}
