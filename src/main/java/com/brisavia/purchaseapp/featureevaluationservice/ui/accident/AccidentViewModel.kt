/*
 * View model for the accident page. It loads data, runs the image, save and confirm use cases, and
 * acts as the reducer's event sink. Commands pass through dispatch to AccidentReducer, which calls
 * back onEvaluationChanged or onEvaluationSaved on this object. That link exists only between
 * onModelReady and onCleared. Loaded data flows from the observable use case through
 * AccidentStateMapper into the base class subscription.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.accident

import accident.GetAccidentParams
import accident.SaveAccidentsParams
import app.accident2.AddImagesParams
import app.accident2.RemoveImageParams
import app.accident2.SetRepairedParams
import accident.form.AccidentViewEvents
import accident.form.AccidentEventForwarder
import accident.form.AccidentStateMapper
import app.accident.model.AccidentDateState
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.util3.EvaluationParams
import kotlinx.coroutines.launch
import app.servicehost.ServiceHostNavParams
import app.usecase.ParamSuspendProducer

class AccidentViewModel(
    private val getUsesCase: ObservableUseCase<GetAccidentParams, AccidentDateState>,
    private val saveUseCases: ExecutorTask<SaveAccidentsParams>,
    private val addImagesUseCase: ParamSuspendProducer<AddImagesParams, Result<Unit>>,
    val removeImageUseCase: ParamSuspendProducer<RemoveImageParams, Result<Unit>>,
    val setRepairedByUseCase: ParamSuspendProducer<SetRepairedParams, Result<Unit>>,
    private val confirmUseCase: ExecutorTask<SaveAccidentsParams>,
    private val navUseCase: ExecutorTask<ServiceHostNavParams>,
    private val stateReducer: AccidentReducer,
    val stateMapper: StateMapper<AccidentDateState, AccidentState>
) : BaseViewModel<UiMarker>(), AccidentViewEvents {

    override fun initialState(): UiMarker {
        return AccidentState.InitialState
    }

    /**
     * Registers this object as the reducer's listener; before this runs, confirm and save commands
     * reach no use case.
     */
    override fun onModelReady() {
        stateReducer.listener = this
    }

    /**
     * Launched on viewModelScope, so the work is cancelled when the view model is cleared;
     * positionToUpdate is passed on as updatePosition.
     */
    fun addImages(params: EvaluationParams, filePaths: List<String>, positionToUpdate: Int) {
        viewModelScope.launch {
            addImagesUseCase.produce(
                AddImagesParams(
                    params.inspectionId,
                    params.userId,
                    filePaths = filePaths,
                    updatePosition = positionToUpdate
                )
            )
        }
    }

    /**
     * Loads the stored accident answers; each one comes back as the page's SuccessState.
     */
    fun obtainData(params: EvaluationParams) {
        subscribeTo(
            getUsesCase.executeObservable(GetAccidentParams(params.inspectionId, params.userId)).map(AccidentStateMapper(this)),
            AccidentEventForwarder(this)
        )
    }

    /**
     * Commands are ignored while liveState holds null; otherwise the reducer's result replaces the
     * current value.
     */
    fun dispatch(command: AccidentCommand) {
        if (liveState.value != null) {
            liveState.value = stateReducer.reduce(command)
        }
    }

    /**
     * Confirming runs the confirm use case and then requests navigation with the same inspection
     * and user ids, marking the accident menu item as completed through its translation key.
     */
    override fun onEvaluationChanged(params: SaveAccidentsParams) {
        confirmUseCase.execute(params)
        navUseCase.execute(
            ServiceHostNavParams(
                params.inspectionId,
                params.userId,
                completedTK = "services_menuItem_accident"
            )
        )
    }

    override fun onEvaluationSaved(params: SaveAccidentsParams) {
        saveUseCases.execute(params)
    }

    /**
     * Detaches the reducer's listener before the base cleanup, so later commands no longer call
     * into this cleared view model.
     */
    override fun onCleared() {
        stateReducer.listener = null
        super.onCleared()
    }
}
