/*
 * Koin factory for InspectionTracker: it reads the first injection parameter as an Int inspection
 * id, passes it on as a string, and takes the base tracker from the scope.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.meltelio

import app.meltelio.ui.InspectionTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MelteLioItemFactory : Function2<Scope, ParametersHolder, InspectionTracker> {
    override fun invoke(scope: Scope, params: ParametersHolder): InspectionTracker {
        val (inspectionId: Int) = params
        return InspectionTracker(
            baseTracker = scope.get(),
            inspectionId = inspectionId.toString(),
        )
    }
}
