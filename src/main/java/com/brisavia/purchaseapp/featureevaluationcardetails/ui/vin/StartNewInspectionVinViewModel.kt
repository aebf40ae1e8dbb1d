/*
 * Holds the state of the VIN screen that starts a new inspection, and reports each outcome as a
 * VinState on liveState. On creation it registers itself as the effect handler of stateReducer. If
 * a saved EvaluationType exists, it schedules a DismissState. It loads branch info unless the
 * state is being restored. submit takes one of two paths. With a walk-in customer, it first
 * creates that customer, then submits the VIN with the returned id. Otherwise it submits the
 * params unchanged. Both paths map an empty-vehicle result to ShowVinMessageState and any other
 * result to NavigateState, and errors go to VinSubmitErrorHandler.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.entry.BaseViewModel
import app.base.UiMarker
import app.carrepository.impl.MerchantInspectionUseCase
import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavDateState
import com.brisavia.purchaseapp.commondomain.api.WalkingCustomer
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import app.domain.ExecutorTask
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import inspection.results.CheckEltaTorUseCase
import app.di.modules4.BrivaVikFilter
import app.usecase.SuspendFunction2
import kotlinx.coroutines.launch
import timing.Delays
import app.zendebex.VinResultCallback
import app.zendebex.VinSubmitErrorHandler
import vinparams.VinActionParams
import vinparams.StartNewInspectionVinActionParams
import inspection.vin.VinResult
import evtenix.CreateWalkingCustomerParams
import evtenix.UpdateEvteNixDataState

class StartNewInspectionVinViewModel(
    branchId: Int,
    isStateRestore: Boolean,
    val submitVin: ObservableUseCase<VinActionParams, NetworkResult<VinResult>>,
    val submitWalkingCustomer: SuspendFunction2<in CreateWalkingCustomerParams, UpdateEvteNixDataState>,
    val stateReducer: AcceptBidAction,
    val checkEltaTorUseCase: CheckEltaTorUseCase,
    val startInspectionUseCase: ExecutorTask<StartInspectionNavDateState>,
    val checkViewEvaluationEnabledUseCase: BrivaVikFilter,
    val savedStateHandle: SavedStateHandle,
    getBranchUseCase: MerchantInspectionUseCase
) : BaseViewModel(), VinResultCallback {

    /**
     * This is read from the saved state under the key "PREV_STATE". It stays null when nothing was
     * saved there.
     */
    @JvmField
    var evaluationType: EvaluationType? = null

    init {
        // This is set during construction, so the reducer already has its handler when
        // SubmitVinClickHandler reduces commands through stateReducer.
        stateReducer.effectHandler = this
        evaluationType = savedStateHandle.get<EvaluationType>("PREV_STATE")

        // With a saved EvaluationType, DismissState is posted in viewModelScope after
        // Delays.delay(1000L), not at once.
        if (evaluationType != null) {
            viewModelScope.launch {
                Delays.delay(1000L)
                liveState.value = VinState.DismissState
            }
        }

        // Branch info is fetched only on a fresh start, so a restore emits no BranchInfoState. A
        // load failure is only logged, and liveState is left unchanged.
        if (!isStateRestore) {
            subscribe(getBranchUseCase.getBranch(branchId), {
                liveState.value = VinState.BranchInfoState(it)
            }, {
                Log.e("VinFragment", "Failed to load branch", it)
            })
        }
    }

    /**
     * Returns the inspectionId of the created customer, or null when produce returns null. submit
     * turns that null into ErrorState.
     */
    private suspend fun createWalkingCustomer(branchId: Int, customer: WalkingCustomer?): Int? {
        val params = CreateWalkingCustomerParams(branchId, customer)
        val updateRes = submitWalkingCustomer.produce(params)
        return (updateRes?.let {
            it.inspectionId
        })
    }

    override fun initialState(): UiMarker {
        return VinState.InitialState
    }

    override fun submit(params: VinActionParams) {
        // Only a StartNewInspectionVinActionParams with a non-null customer takes the create-first
        // path. Any other VinActionParams is submitted as given.
        if (params is StartNewInspectionVinActionParams && params.customer != null) {
            // The walk-in customer is created first; the returned id is sent along with the VIN
            viewModelScope.launch {
                val evteNixId = createWalkingCustomer(params.branchId, params.customer)
                if (evteNixId != null) {
                    // The params are rebuilt with evteNixId in the last position, so both the
                    // submitted params and those handed to the error handler carry the new id.
                    val actionParams = StartNewInspectionVinActionParams(params.userId, params.vin, params.internalNumber, params.branchId, params.customer, evteNixId)
                    subscribe(submitVin.executeObservable(actionParams), { result ->
                        val vinResult = result.data
                        // isVehicleIsEmpty picks the message state. Both states carry the
                        // inspection id and the source type.
                        if (vinResult.isVehicleIsEmpty) {
                            liveState.value = VinState.ShowVinMessageState(vinResult.inspectionId, vinResult.inspectionSourceType)
                        } else {
                            liveState.value = VinState.NavigateState(vinResult.inspectionId, vinResult.inspectionSourceType)
                        }
                    }, VinSubmitErrorHandler(this@StartNewInspectionVinViewModel, actionParams))
                } else {
                    liveState.value = VinState.ErrorState
                }
            }
        } else {
            subscribe(submitVin.executeObservable(params), { result ->
                val vinResult = result.data
                if (vinResult.isVehicleIsEmpty) {
                    liveState.value = VinState.ShowVinMessageState(vinResult.inspectionId, vinResult.inspectionSourceType)
                } else {
                    liveState.value = VinState.NavigateState(vinResult.inspectionId, vinResult.inspectionSourceType)
                }
            }, VinSubmitErrorHandler(this, params))
        }
    }
}
