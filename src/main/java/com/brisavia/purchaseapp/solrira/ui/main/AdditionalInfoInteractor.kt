/*
 * Koin definition function that builds an InspectionContext from the scope's unqualified tracker
 * and the first Int parameter.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import inappreview.InspectionContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AdditionalInfoInteractor : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        val vrId = parameters.component1<Int>()
        return InspectionContext(
            baseTracker = scope.get(qualifier = null),
            inspectionId = vrId.toString(),
        )
    }
}
