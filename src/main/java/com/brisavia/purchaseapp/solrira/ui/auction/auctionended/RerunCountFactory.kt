/*
 * Builds the inspection tracker from the scope's event sender and an inspection id. The id is read
 * as an Int from the holder's first parameter and turned into a string.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import auctionended.InspectionTracker
import app.inspection.ui.Scope2
import parameters.ParametersHolder
import analytics2.EventSender

object RerunCountFactory : (Scope2, ParametersHolder) -> InspectionTracker {
  override fun invoke(scope: Scope2, parametersHolder: ParametersHolder): InspectionTracker {
    return with(parametersHolder) {
      val (inspectionId: Int) = this
      InspectionTracker(
        baseTracker = scope.get<EventSender>(),
        inspectionId = inspectionId.toString()
      )
    }
  }
}
