/*
 * A closed set of commands for the wheels screen, each a data class carrying what one operation
 * needs: the inspection and user ids, the wheel list, or a single wheel payload. Because the class
 * is sealed, a `when` over it can cover every case without an else branch.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import app.wheel2.Wheel
import app.wheel2.WheelPayload

sealed class CarDetailsSaveFactory {
    data class CopyWheels(val frontLeftWheel: Wheel) : CarDetailsSaveFactory()
    /**
     * SubmitWheels and SaveWheels have identical fields, so a handler can tell them apart only by
     * their type.
     */
    data class SubmitWheels(
        val inspectionId: Int,
        val userId: Long,
        val areExtraWheelsRequested: Boolean,
        val list: List<Wheel>
    ) : CarDetailsSaveFactory()

    /**
     * Holds only the Ready state, so no other WheelsState can be pushed through this command.
     */
    data class SetViewState(val viewState: WheelsState.Ready) : CarDetailsSaveFactory()
    data class RemoveExtraWheels(val inspectionId: Int, val userId: Long) : CarDetailsSaveFactory()
    data class SaveWheels(
        val inspectionId: Int,
        val userId: Long,
        val areExtraWheelsRequested: Boolean,
        val list: List<Wheel>
    ) : CarDetailsSaveFactory()

    data class UpdateWheel(val payload: WheelPayload, val areExtraWheelsRequested: Boolean) :
        CarDetailsSaveFactory()

    /**
     * Unlike UpdateWheel, this carries no extra-wheels flag.
     */
    data class UpdateWheelDOT(val payload: WheelPayload) : CarDetailsSaveFactory()
    /**
     * velraVioArea defaults to null and areAllWheelsRequested to true. Callers must always pass
     * areExtraWheelsRequested.
     */
    data class GeWheels(
        val inspectionId: Int,
        val userId: Long,
        val velraVioArea: String? = null,
        val areAllWheelsRequested: Boolean = true,
        val areExtraWheelsRequested: Boolean
    ) : CarDetailsSaveFactory()

    data class AddExtraWheels(
        val inspectionId: Int,
        val userId: Long
    ) : CarDetailsSaveFactory()
}
