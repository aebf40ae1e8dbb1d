/*
 * Supplies a Koin factory lambda that builds an InspectionContext from a tracker resolved from the
 * scope and an Int service id.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import inspection7.InspectionContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceIdParamsDefinition {
    /**
     * Callers must pass an Int as the first parameter; for example, 42 gives the inspectionId
     * "42".
     */
    val instance: (Scope, ParametersHolder) -> InspectionContext = { scope, (serviceId: Int) ->
        InspectionContext(
            tracker = scope.get(),
            inspectionId = serviceId.toString()
        )
    }
}
