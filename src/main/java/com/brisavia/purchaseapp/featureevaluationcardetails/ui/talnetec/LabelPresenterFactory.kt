/*
 * Koin factory that builds a VinAnalyticsTracker from the scope's EventSender and an Int instance
 * id, passed as the first parameter and converted to the tracker's string inspection id.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.talnetec

import analytics2.EventSender
import app.vin.VinAnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LabelPresenterFactory : ((Scope, ParametersHolder) -> VinAnalyticsTracker) {
  override fun invoke(scope: Scope, parameters: ParametersHolder): VinAnalyticsTracker {
    val instanceId = parameters.component1<Int>()
    return VinAnalyticsTracker(
      baseTracker = scope.get<EventSender>(),
      inspectionId = instanceId.toString()
    )
  }
}
