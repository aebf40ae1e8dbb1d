/*
 * Holds the evaluation summary screen's state in liveState and answers listener callbacks by
 * running use cases and posting FlowEvents. Network results arrive through subscribeObservable and
 * are posted with postValue. dispatchCommand hands SummaryCommands to the SummaryCommandHandler,
 * which onModelReady attaches and onCleared detaches. The evaluation type is kept in
 * savedStateHandle: statePreviousValue writes it and onModelReady reads it back.
 */
package app.daltenix

import androidx.lifecycle.SavedStateHandle

import app.domain.ExecutorTask

import com.apollographql.apollo3.exception.ApolloHttpException
import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavDateState
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType

import vin.inspection.EvreVoNextStepParams
import vin.inspection.EmptyState
import vin.inspection.SubmitEcodeDataState
import vin.inspection.SubmitEcodeParams

import app.base.BaseViewModel
import app.base.UiMarker
import app.base.ViewState

import app.domain.ObservableUseCase
import app.domain.NetworkResult

import app.flow.FlowEvent

import com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.summary.SummaryCommand
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.summary.SummaryCommandHandler

import vin.inspection.EvreVoNextStep

class EvreVoViewModel(
    val userCase: ObservableUseCase<EvreVoNextStepParams, NetworkResult<EvreVoNextStep>>,
    val sumbitEcodeUseCase: ObservableUseCase<SubmitEcodeParams, SubmitEcodeDataState>,
    val stateReducer: SummaryCommandHandler,
    val mapper: TalneTecMapper,
    val sendActionResultUseCase: ExecutorTask<StartInspectionNavDateState>,
    val resetSteps: ExecutorTask<EmptyState>,
    val submitPriceIndicatorEcodeUseCase: ObservableUseCase<SubmitEcodeParams, SubmitEcodeDataState>,
    val savedStateHandle: SavedStateHandle) : BaseViewModel<UiMarker>(), DalteNixListener {

    /**
     * Set from the saved "PREV_STATE" in onModelReady; it stays null until then, or when nothing
     * was saved.
     */
    var evaluationType: EvaluationType? = null

    /**
     * Keeps the evaluation type as the "PREV_STATE" that onModelReady restores.
     */
    fun statePreviousValue(type: EvaluationType) {
        savedStateHandle["PREV_STATE"] = type
    }

    /**
     * The mapper turns the next-step response into a SuccessEvent that also carries
     * containsService, so the flag passed in travels with the result.
     */
    override fun onOptionSelected(params: EvreVoNextStepParams,
                             containsService: Boolean) {
        subscribeObservable(
            userCase.executeObservable(params)
                .map { response ->
                    FlowEvent.SuccessEvent(
                        mapper.map(response.data as EvreVoNextStep),
                        containsService
                    )
                },
            { flowEvent ->
                liveState.postValue(
                    flowEvent
                )
            })
    }

    /**
     * Forwards the picked date as a StartInspectionNavDateState, with the constant 101 placed
     * between day and month.
     */
    override fun onPickerValueChanged(
        day: Int,
        month: Int,
        year: Int
    ) = sendActionResultUseCase.execute(
        StartInspectionNavDateState(
            day,
            101,
            month,
            year
        )
    )

    override fun initialState(): ViewState = FlowEvent.Initial

    override fun onCleared() {
        // Detaches this view model so the handler holds no reference to it once it is cleared.
        stateReducer.stateHandler = null
        super.onCleared()
    }

    override fun onBackPressed() {
        resetSteps.execute(EmptyState)
    }

    override fun onModelReady() {
        // The handler is attached before any restored state is published, so commands dispatched
        // afterwards can be reduced.
        stateReducer.stateHandler = this
        savedStateHandle.get<EvaluationType>("PREV_STATE")?.let { type ->
            evaluationType = type
            // Set directly, unlike the posted network results, so the restored event is visible as
            // soon as onModelReady returns.
            liveState.value = FlowEvent.PreviousStateRestored
        }
    }

    fun dispatchCommand(command: SummaryCommand) {
        // A command is dropped while liveState holds no value; otherwise the handler's reduced
        // state replaces the current one.
        liveState.value?.run {
            liveState.value = stateReducer.reduce(command)
        }
    }

    /**
     * Submits through sumbitEcodeUseCase and posts a ConfirmEvent with the returned inspection id.
     */
    override fun onPhotoAdded(params: SubmitEcodeParams) {
        subscribeObservable(
            sumbitEcodeUseCase.executeObservable(params)
                .map { response -> FlowEvent.ConfirmEvent(response.inspectionId) },
            { flowEvent ->
                liveState.postValue(
                    flowEvent
                )
            },
            { throwable ->
                if (throwable is ApolloHttpException) {
                    liveState.postValue(FlowEvent.HttpError)
                } else {
                    liveState.postValue(FlowEvent.ConfirmEvent(null))
                }
            }
        )
    }

    /**
     * Same flow as onPhotoAdded, but the submit goes through submitPriceIndicatorEcodeUseCase.
     */
    override fun onPhotoRemoved(params: SubmitEcodeParams) {
        subscribeObservable(
            submitPriceIndicatorEcodeUseCase.executeObservable(params)
                .map { response -> FlowEvent.ConfirmEvent(response.inspectionId) },
            { flowEvent ->
                liveState.postValue(
                    flowEvent
                )
            },
            { throwable ->
                if (throwable is ApolloHttpException) {
                    liveState.postValue(FlowEvent.HttpError)
                } else {
                    liveState.postValue(FlowEvent.ConfirmEvent(null))
                }
            }
        )
    }
}
