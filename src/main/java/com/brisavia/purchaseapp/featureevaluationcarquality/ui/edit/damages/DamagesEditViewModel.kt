package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.base.UiMarker
import app.domain.ObservableUseCase
import inspection5.DamageItem
import inspection5.DamageNone
import inspection5.DamageSaveParams
import inspection5.EditDataState
import inspection5.EditGetParams

class DamagesEditViewModel(val damagesGetUseCase: ObservableUseCase<EditGetParams, EditDataState>, val damagesSaveUseCase: ObservableUseCase<DamageSaveParams, DamageNone>, val savedStateHandle: SavedStateHandle
): BaseViewModel<DamagesEditState>() {

    init {
      // Restore the last loaded state if one was saved, otherwise start loading
      var prevState: EditDataState? = savedStateHandle.get("PREV_STATE") as EditDataState?

        if (prevState != null) {
            liveState.setValue(DamagesEditState.SuccessState(prevState))
        } else {
            liveState.setValue(DamagesEditState.LoadingState)
        }

    }

    override fun initialState(): DamagesEditState = DamagesEditState.LoadingState

    /**
     * Does nothing until a state has been saved; it updates only the stored copy, not liveState.
     */
    public fun updateDamages(list:List<DamageItem>){
        var prevState: EditDataState? = savedStateHandle.get("PREV_STATE") as EditDataState?
        var itemCopy: EditDataState?
        if(prevState != null) {
            // A copy is stored instead of changing prevState in place.
            itemCopy = EditDataState.copyWithData(prevState, list)
            savedStateHandle.set("PREV_STATE", itemCopy)
        }

    }




    /**
     * Loads the edited damage's rows; the loaded state is kept under "PREV_STATE" and shown
     * (DamagesEditSaveStateListener), a failed load shows the error state.
     */
    fun getDamagesDetails(params: EditGetParams) {
        subscribeTo(
            damagesGetUseCase.executeObservable(params),
            onNext = DamagesEditSaveStateListener(this),
            onError = { liveState.setValue(DamagesEditState.ErrorState) }
        )
    }

    /** Stores the edited damage in place of the saved one; once stored the screen is dismissed (DamagesEditResetListener). */
    fun resetDamages(params: DamageSaveParams) {
        subscribeTo(
            damagesSaveUseCase.executeObservable(params),
            onNext = DamagesEditResetListener(this),
            onError = { liveState.setValue(DamagesEditState.ErrorState) }
        )
    }

    /** The rows as the screen shows them now (the fragment's name for updateDamages). */
    fun updateItems(list: List<DamageItem>) = updateDamages(list)
}
