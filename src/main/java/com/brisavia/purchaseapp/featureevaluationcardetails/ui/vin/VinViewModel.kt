/*
 * Drives the VIN page. It registers itself as the reducer's effect handler, so submit and retry
 * commands reach submitVin. submitVin runs the submission use case and maps its outcome to a
 * navigation, message or error state. Wrapper methods expose the saving, loading and navigation
 * use cases, and collectFlow ties any observable to the view model's subscriptions.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin

import app.base.BaseViewModel
import app.base.subscribe
import app.base.UiMarker
import app.domain.ExecutorTask
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.inspection13.InspectionParams
import app.inspection.getInspectionId
import app.zendebex.VinResultCallback
import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavDateState
import com.brisavia.purchaseapp.featureevaluation.api.SubmitVinException
import evaluation.EvaluationParams
import inspection.vin.VinDataDateState
import inspection.vin.VinResult
import io.reactivex.Observable

class VinViewModel(
    private val submitVin: ObservableUseCase<InspectionParams, NetworkResult<VinResult>>,
    private val getVinUseCase: ObservableUseCase<InspectionParams, VinDataDateState>,
    private val saveVinUseCase: ExecutorTask<InspectionParams>,
    val navigatorUseCase: ExecutorTask<EvaluationParams>,
    val stateReducer: VinReducer,
    private val navUseCase: ObservableUseCase<Unit, StartInspectionNavDateState>,
) : BaseViewModel<UiMarker>(), VinResultCallback {

    /**
     * This must run before any command is reduced; until then the reducer returns IdleResultState
     * without submitting anything.
     */
    init {
        stateReducer.effectHandler = this
    }

    override fun initialState(): UiMarker = VinState.InitialState

    /**
     * Inside this method, submitVin.executeObservable resolves to the constructor's use case
     * rather than to this function, because the name is read as a value.
     */
    override fun submitVin(params: InspectionParams) {
        subscribe(
            submitVin.executeObservable(params),
            {
                val vinResult = it.data
                // A result that has a vehicle moves to NavigateState and starts the navigator with
                // vin_info_label. An empty vehicle instead shows the message with the returned id
                // and source.
                if (!vinResult.vehicleIsEmpty) {
                    state.l(VinState.NavigateState(vinResult.vinId, vinResult.sourceType))
                    navigatorUseCase.execute(EvaluationParams(label = "vin_info_label"))
                }else {
                    state.l(VinState.ShowVinMessageState(vinResult.vinId, vinResult.sourceType))
                }
            },
            {
                state.l(
                    if (it is SubmitVinException) {
                        VinState.ShowVinMessageState(params.getInspectionId())
                    } else {
                        VinState.ErrorState
                    }
                )
            }
        )
    }

    /** A VIN step's result is submitted as the page's own VIN is. */
    override fun onVinResult(inspection: InspectionParams) = submitVin(inspection)

    /** Stores the VIN and internal number that the page holds. */
    fun saveVinUseCase(vinParams: InspectionParams) = saveVinUseCase.execute(vinParams)

    /** The inspection's stored VIN and internal number. */
    fun getVinUseCase(params: InspectionParams): Observable<VinDataDateState> = getVinUseCase.executeObservable(params)

    /** The host's start-inspection navigation events. */
    fun navUseCase(params: Unit): Observable<StartInspectionNavDateState> = navUseCase.executeObservable(params)

    /** Hands each value of [getVinUseCase] to [resultHandler] while the view model lives. */
    fun <T : Any> collectFlow(getVinUseCase: Observable<T>, resultHandler: (T) -> Unit) = subscribe(getVinUseCase, resultHandler)
}
