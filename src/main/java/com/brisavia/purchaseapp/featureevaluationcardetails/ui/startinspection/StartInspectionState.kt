/*
 * Lists the states the new-inspection screen moves through, from a first state to a ready,
 * restored, user-selected or navigation-target state. Being Serializable lets RESTORE be kept in
 * SavedStateHandle.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.startinspection

import app.base.UiMarker
import java.io.Serializable

sealed class StartInspectionState : UiMarker, Serializable {
    object InitialState : StartInspectionState()

    object ReadyState : StartInspectionState()
    data class RESTORE(val label: String) : StartInspectionState()
    class UserSelectedState(val userId: Long) : StartInspectionState()
    class NavigateTargetState(
        val inspectionId: Int,
        val resultCode: Int,
        val initialNavSection: Int,
        val initialNavChild: Int

    ) : StartInspectionState()
}
