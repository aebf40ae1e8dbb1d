/*
 * Koin definition function that builds a TrackingContext from the scope's EventSender and an Int
 * index read from the definition parameters; the index is passed on as its decimal string.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import analytics2.EventSender
import app.camera.result.TrackingContext
import org.koin.core.parameter.ParametersHolder
import resolve.DependencyParamResolver
import org.koin.core.scope.Scope

class ElbeVoGridSectionProvider : (Scope, ParametersHolder) -> TrackingContext {

    override fun invoke(scope: Scope, params: ParametersHolder): TrackingContext {
        // Reads the first definition parameter as an Int
        val index = (DependencyParamResolver.getParameter(
            scope,
            "\$this\$factory",
            params,
            "<name for destructuring parameter 0>",
            Int::class.javaObjectType,
            0
        ) as Number).toInt()
        val eventSender: EventSender = scope.get(EventSender::class)
        // The index is handed over as text, so an index of 3 becomes "3" and -1 becomes "-1".
        return TrackingContext(eventSender, index.toString())
    }

    companion object {
        @JvmField
        val INSTANCE = ElbeVoGridSectionProvider()
    }
}
