/*
 * Koin factory that pairs the scope's EventSender with the inspection id passed as the first
 * parameter, converted to a string.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning

import analytics2.EventSender
import app.auction6.InspectionTrackingData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InspectionAnalyticsFactory : Function2<Scope, ParametersHolder, InspectionTrackingData> {
    override fun invoke(factory: Scope, params: ParametersHolder): InspectionTrackingData {
        // The first parameter must be an Int; Koin fails otherwise.
        val (inspectionId: Int) = params
        return InspectionTrackingData(
            factory.get<EventSender>(),
            inspectionId.toString()
        )
    }
}
