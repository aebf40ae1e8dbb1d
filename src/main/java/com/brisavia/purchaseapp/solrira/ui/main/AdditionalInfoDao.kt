/*
 * Koin definition function that reads an Int id from its parameters and returns a
 * FeedbackTrackerHolder whose tracker is resolved from the scope with that id passed on.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.review.FeedbackTrackerHolder

object AdditionalInfoDao : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        // The id is the first parameter.
        val vrId = parameters.component1<Int>()
        return FeedbackTrackerHolder(
            tracker = scope.get(
                qualifier = null,
                parameters = ViewModelFactory(vrId)
            )
        )
    }
}
