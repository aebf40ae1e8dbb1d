/*
 * Koin definition function that returns a PromptTrackerHolder whose tracker is resolved from the
 * scope.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.review.PromptTrackerHolder

object CarInfoViewModel : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        // This first parameter is wrapped again through AcceptBidDialog and passed on to the
        // tracker.
        val feedbackActionId = parameters.component1<Int>()
        return PromptTrackerHolder(
            tracker = scope.get(
                parameters = AcceptBidDialog(feedbackActionId)
            )
        )
    }
}
