/*
 * Takes each loaded EditDataState, keeps it under "PREV_STATE" and publishes it as SuccessState.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages

import inspection5.EditDataState

class DamagesEditSaveStateListener(private val host: DamagesEditViewModel) : (EditDataState) -> Unit{
    override fun invoke(state: EditDataState) {
      // Saving first lets the view model's init restore this data after recreation instead of
      // starting in LoadingState.
      host.savedStateHandle.set("PREV_STATE", state)
        host.liveState.setValue(DamagesEditState.SuccessState(state))
    }


}
