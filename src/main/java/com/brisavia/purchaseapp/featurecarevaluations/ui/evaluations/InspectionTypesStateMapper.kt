/*
 * Turns a loaded list of merchant inspection types into a screen state, treating an empty list as
 * a load failure that carries the default error key.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import app.base.StateMapper
import com.brisavia.purchaseapp.commondomain.api.MerchantInspectionType

class InspectionTypesStateMapper : StateMapper<List<MerchantInspectionType>, EvaluationsState> {
    override fun map(dataState: List<MerchantInspectionType>): EvaluationsState {
        return if (dataState.isEmpty()) {
            EvaluationsState.InspectionTypesLoadFailed()
        } else {
            EvaluationsState.InspectionTypesLoaded(inspectionTypes = dataState)
        }
    }
}
