/*
 * Runs the other-info screen. Events enter through dispatchCommand, and the reducer maps them to
 * view states. For submit and load events, the reducer calls back into onError2 or onSuccess
 * through the view reference set in init. onError2 loads data and emits the mapped states.
 * onSuccess validates the form: with no failures it logs a confirm click, confirms the data and
 * navigates, and otherwise it emits the failing items as a ValidationErrorState.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo

import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.base.subscribe
import app.base.UiMarker
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import ei.purchase.mapping.ResultListener
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import otherinfo.DataLoadedState
import otherinfo.GetDataParams
import otherinfo.OtherInfoSaveParams
import otherinfo.ValidatedOtherInfo
import overview.navigation.OverviewItemNavParams
import io.reactivex.internal.operators.observable.ObservableMap

class CarStatusOtherInfoViewModel(
    private val getDataUseCase: ObservableUseCase<GetDataParams, DataLoadedState>,
    private val saveDataUseCase: ExecutorTask<OtherInfoSaveParams>,
    private val confirmDataUseCase: ExecutorTask<OtherInfoSaveParams>,
    private val navigatorUseCase: ExecutorTask<OverviewItemNavParams>,
    private val validatorUseCase: ObservableUseCase<OtherInfoSaveParams, ValidatedOtherInfo>,
    public val stateMapper: StateMapper,
    private val stateReducer: StateReducer,
    private val validationStateMapper: OtherInfoHolder,
    private val analyticsTracker: AnalyticsTracker,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel<UiMarker>(), ResultListener {

    init {
        // The reducer keeps this back reference until onCleared sets it to null. It only calls the
        // reference through a safe call, so events after clearing start nothing.
        stateReducer.view = this
        // Restore the previously shown state, if one was saved
        savedStateHandle.get<OtherInfoViewState.SuccessState>(STATE_KEY)?.let(liveState::emit) ?: OtherInfoViewState.InitialState
    }

    public override fun onCleared() {
        // Dropped before the base cleanup, so the reducer no longer reaches a model that is being
        // cleared.
        stateReducer.view = null

        super.onCleared()
    }

    override fun initialState(): OtherInfoViewState = OtherInfoViewState.InitialState

    /** Stores the form as it stands, without validating it (the screen calls it when it stops). */
    val saveAction: ExecutorTask<OtherInfoSaveParams> get() = saveDataUseCase

    fun dispatchCommand(command: OtherInfoEvent) {
        // The reducer may start a load or a validation through this model's callbacks before it
        // returns, and the state it returns is emitted after that call.
        liveState.emit(stateReducer.reduce(command))
    }

    override fun onSuccess(params: OtherInfoSaveParams) {
        subscribe(
            ObservableMap(
                validatorUseCase.executeObservable(
                    params
                )
            ) {
                // Turns the validator's output into an OtherInfoResult, which the branches below
                // switch on.
                validationStateMapper.map(it)
            },
            { result: OtherInfoResult ->
                when (result) {
                    // EmptyResult is the only outcome that logs, confirms and navigates. A
                    // FailedResult stays on the screen and shows its items as errors.
                    OtherInfoResult.EmptyResult -> {
                        with(analyticsTracker) {
                            log(
                                "Equipment_OtherInfo_ConfirmClick",
                                hashMapOf(
                                    "inspection_id" to inspectionId,
                                    "duration" to AnalyticsDurationSection.EQ_OTHER_INFO.name
                                )
                            )
                        }

                        // Confirm is given the same params that were validated, and it runs before
                        // navigation to the service document destination is requested.
                        confirmDataUseCase.execute(params)
                        navigatorUseCase.execute(
                            OverviewItemNavParams(
                                hostDestination = R.id.show_car_service_document
                            )
                        )
                    }
                    is OtherInfoResult.FailedResult -> liveState.emit(OtherInfoViewState.ValidationErrorState(result.items))
                }
            }
        )
    }

    /**
     * Loads the data for the given params, maps each DataState with stateMapper and emits the
     * resulting view state.
     */
    override fun onError2(params: GetDataParams) {
        subscribe(
            ObservableMap(getDataUseCase.executeObservable(params)) { stateMapper.map(it) }
        ) {
            liveState.emit(it)
        }
    }

    companion object {
        /**
         * Key under which init looks for a saved SuccessState to restore.
         */
        private const val STATE_KEY = "PREV_STATE"
    }
}
