/*
 * Builds InspectionTracking from the scope's event sender and an inspection id given as a
 * definition parameter.
 */
package com.brisavia.purchaseapp.featurecamera

import analytics2.EventSender
import app.camera.images.InspectionTracking
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IntStringFactory : (Scope, ParametersHolder) -> InspectionTracking {
  override fun invoke(factoryContext: Scope, parametersHolder: ParametersHolder): InspectionTracking {
    // The first parameter must be an Int, which ArgumentsProvider supplies; it becomes text, so 42
    // turns into "42".
    val (inspectionId: Int) = parametersHolder
    return InspectionTracking(
      baseTracker = factoryContext.get<EventSender>(),
      inspectionId = inspectionId.toString(),
    )
  }
}
