/*
 * Screen states: loading, success carrying the loaded EditDataState, error after a failed call,
 * and dismissed after a successful save.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages

import app.base.UiMarker
import inspection5.EditDataState

sealed class DamagesEditState : UiMarker{
    object DismissedState : DamagesEditState()
    object LoadingState : DamagesEditState()
    data class SuccessState(val data: EditDataState) : DamagesEditState() {
        override fun toString(): String = "SUCCESS(data=$data)"
    }
    object ErrorState : DamagesEditState()
}
