/*
 * Builds a TrackingContext for dependency injection: parameter 0 gives the inspection id, and the
 * scope gives the EventSender that becomes the base tracker.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

import injection.DependencyParamResolver
import injection.resolve
import parameters.ParametersHolder
import scope.Scope2
import koinscope.get
import analytics2.EventSender
import app.jalraria.ui.TrackingContext

class AnalyticsFactory : (Scope2, ParametersHolder) -> TrackingContext {
    override fun invoke(scope: Scope2, parametersHolder: ParametersHolder): TrackingContext {
        // Index 0 is requested as a boxed Int and cast to Number, so a value of another type fails
        // here; the id is then kept as text, e.g. 42 becomes "42".
        val inspectionId = (DependencyParamResolver.resolve(
            scope,
            "\$this\$factory",
            parametersHolder,
            "<name for destructuring parameter 0>",
            Int::class.javaObjectType,
            0
        ) as Number).toInt()
        return TrackingContext(
            baseTracker = (scope.get(null, EventSender::class, null) as EventSender),
            inspectionId = inspectionId.toString()
        )
    }

    companion object {
        val instance = AnalyticsFactory()
    }
}
