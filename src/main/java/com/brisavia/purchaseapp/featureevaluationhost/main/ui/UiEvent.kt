/*
 * Defines the closed set of events posted to the host's state. Payload-free singletons cover
 * actions and status signals, and data classes carry a user id, a numeric destination, inspection
 * params or a target tab.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui

import app.base.UiMarker
import app.inspection.state.InspectionTab
import params.InspectionParams
import java.io.Serializable

/**
 * Sealed, so a when over UiEvent can be exhaustive. Serializable, so each payload type must also
 * serialize.
 */
sealed class UiEvent : UiMarker, Serializable {

    object FirstAction : UiEvent()
    object SecondAction : UiEvent()
    object ThirdAction : UiEvent()
    object FourthAction: UiEvent()
    object FifthAction: UiEvent()
    object SixthAction: UiEvent()
    object Initial : UiEvent()
    object CommandHandled : UiEvent()
    object CarInfoObtained : UiEvent()
    object ImageUploadFailed : UiEvent()
    object FileUploadFailed : UiEvent()
    object Outdated : UiEvent()
    object ClearSyncAlertState : UiEvent()

    /**
     * The data classes override toString with upper-case tags, so UserObtained(5) prints
     * USER_OBTAINED(userId=5).
     */
    data class UserObtained(
        val userId: Long,
    ) : UiEvent() {
        override fun toString() = "USER_OBTAINED(userId=$userId)"
    }
    data class InspectionFetched(
        val destination: Int,
    ) : UiEvent() {
        override fun toString() = "INSPECTION_FETCHED(destination=$destination)"
    }
    data class UpdateInspection(
        val params: InspectionParams,
    ) : UiEvent() {
        override fun toString() = "UPDATE_INSPECTION(params=$params)"
    }
    data class NavigateToSection(
        val destination: InspectionTab
    ) : UiEvent() {
        override fun toString() = "NAVIGATE_TO_SECTION(destination=$destination)"
    }
}
