/*
 * Drives the other-equipment page: loaded data is mapped into a SUCCESS state, commands pass
 * through the reducer, and the reducer calls back into this class, which hands each request to its
 * use case. The list state can be saved under PREV_STATE and is read back when the view model is
 * created again.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.otherequipment

import androidx.lifecycle.SavedStateHandle
import equipment.OtherEquipmentData as EquipmentData
import equipment.EquipmentRequest
import equipment.WrongDataParams
import app.inspection.ui.OtherEquipmentListener
import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import navigation.NavParams
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import io.reactivex.Observable

internal class OtherEquipmentViewModel(
    private val getEquipmentUseCase: ObservableUseCase<EquipmentRequest,
            EquipmentData>,
    private val updateWrongDataUseCase: ExecutorTask<WrongDataParams>,
    private val confirmWrongDataUseCase: ExecutorTask<WrongDataParams>,
    private val nextScreenUseCase: ExecutorTask<NavParams>,
    internal val otherEquipmentSuccessMapper: StateMapper<EquipmentData,
            OtherEquipmentState.SUCCESS>,
    private val reducer: OtherEquipmentReducer,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<UiMarker>(), OtherEquipmentListener {

    init {
        // This must come before any dispatch, because the reducer skips its listener calls while
        // view is null, so confirmations and edits would reach no use case.
        reducer.view = this
        // Restore the previously saved list state, if any
        savedStateHandle.get<OtherEquipmentState.SUCCESS>("PREV_STATE")?.let {
            liveState.value = it
        }
    }

    override fun onItemSelected(params: WrongDataParams) {
        confirmWrongDataUseCase.execute(params)
    }

    override fun onItemToggled(params: WrongDataParams) {
        updateWrongDataUseCase.execute(params)
    }

    override fun onOptionSelected(params: NavParams) {
        nextScreenUseCase.execute(params)
    }

    val initialState: UiMarker
        get() = OtherEquipmentState.Initial

    override fun initialState(): UiMarker = initialState

    /** The stored other equipment of the inspection (the page's load). */
    fun equipmentUseCase(request: EquipmentRequest): Observable<EquipmentData> = getEquipmentUseCase.executeObservable(request)

    /**
     * Hands the source and callback to the base class's subscribeTo, and onEquipmentLoaded fits as
     * the callback for the stream from equipmentUseCase.
     */
    fun <T : Any> load(source: Observable<T>, onLoaded: (T) -> Unit) = subscribeTo(source, onLoaded)

    fun onEquipmentLoaded(data: EquipmentData) {
        liveState.value = otherEquipmentSuccessMapper.map(data)
    }

    /** Keeps the list for a recreated view model, under the key that init reads. */
    fun saveState(state: OtherEquipmentState.SUCCESS) {
        savedStateHandle["PREV_STATE"] = state
    }

    infix fun dispatch(command: OtherEquipmentCommand) {
        // The reducer's result becomes the live state; for example, a CONFIRMED command publishes
        // Confirmed after its use cases are started.
        liveState.value = reducer.reduce(command)
    }
}
