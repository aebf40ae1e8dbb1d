/*
 * Drives the damages screen. It starts in Loading, and once the model is ready it registers itself
 * with the reducer, whose commands lead to subscribing to damages or removing one. Each emitted
 * data state replaces the view state with Success and may replace the dialog state. saveDamages
 * runs the confirm, navigation and non-saved-data tasks in that order.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.damages

import app.base.BaseViewModel
import app.base.subscribe
import app.base.UiMarker
import app.damage.params.DamageInputParams
import app.damage.params.DamagesGetParams
import app.damage.ui.DamageActionListener2
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.flowmodel.FlowModel
import app.dordetix.VelraVioDordeTix
import damage2.DamagesSaveParams
import damage2.RemoveDamageParams
import damages.DamagesDataState
import solrira.nonsaveddata.NonSavedDataScreen

class DamagesViewModel(
    private val subscribeDamagesUseCase: ObservableUseCase<DamagesGetParams, DamagesDataState>,
    val addDamagesUseCase: ExecutorTask<DamageInputParams>,
    private val removeDamagesUseCase: ExecutorTask<RemoveDamageParams>,
    private val confirmUseCase: ExecutorTask<DamagesSaveParams>,
    private val navUseCase: ExecutorTask<VelraVioDordeTix>,
    private val stateReducer: DamagesStateReducer,
    private val setNonSavedDataUseCase: ExecutorTask<NonSavedDataScreen>
) : BaseViewModel<UiMarker>(), DamageActionListener2 {
    override fun initialState(): UiMarker = DamagesState.Loading
    override fun onModelReady() {
        // This must run before the reducer handles commands, or its callbacks reach no one.
        stateReducer.viewModel = this
    }
    val accidentReasonQuestion: FlowModel.ListFlowModel = FlowModel.ListFlowModel(
        title = "damages_accidentReason_title",
        items = listOf(FlowModel.ListFlowModel("damages_accidentReason_content"))
    )
    val photoQuestion: FlowModel.PathFlowModel = FlowModel.PathFlowModel("damages_more_photo_question")
    var dialogState: FlowModel? = null

    /** The task that marks the page's data as saved or not (the page starts it as loading). */
    val setNonSavedDataScreenUseCase: ExecutorTask<NonSavedDataScreen> get() = setNonSavedDataUseCase

    override fun onDamageRemoved(params: DamagesGetParams) {
        // Each call starts a new subscription. Every emission replaces the screen with the full
        // list. A non-null flow model becomes dialogState, while a null one leaves the previous
        // dialog in place.
        subscribe(subscribeDamagesUseCase.build(params), { dataState: DamagesDataState ->
            viewState.setValue(DamagesState.Success(dataState.list))
            dataState.addDamageFlowModel?.let { dialogState = it }
        })
    }

    override fun onDamageUpdated(removeDamageParams: RemoveDamageParams?) {
        // The params are forwarded with a non-null assertion before execution.
        removeDamagesUseCase.execute(removeDamageParams!!)
    }

    override fun onCleared() {
        // Detaches from the reducer before clearing, so the reducer stops calling into this view
        // model.
        stateReducer.viewModel = null
        super.onCleared()
    }

    /**
     * Confirms first, then navigates using the inspection and user ids from the same params, then
     * reports SuccessScreen to the non-saved-data task.
     */
    fun saveDamages(damagesSaveParams: DamagesSaveParams) {
        confirmUseCase.execute(damagesSaveParams)
        navUseCase.execute(VelraVioDordeTix(damagesSaveParams.inspectionId, 8, damagesSaveParams.userId, null, "damages_label"))
        setNonSavedDataUseCase.execute(NonSavedDataScreen.SuccessScreen)
    }
}
