/*
 * Koin definition that returns a new ReviewConstants on each call. It draws nothing from the scope
 * and ignores any definition parameters.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import app.review.ReviewConstants
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OverviewTrackerFactory : (Scope, ParametersHolder) -> ReviewConstants {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReviewConstants {
        return ReviewConstants()
    }

    companion object {
        @JvmField
        val INSTANCE = OverviewTrackerFactory()
    }
}
