/*
 * Drives the VIN screen by publishing VinUiEvents through the inherited liveState, which starts at
 * None. On creation it loads the branch and emits its info. On submission it runs the duplicate
 * check and maps the returned status to an event. For any status other than the two handled
 * directly, it runs a view-permission check in a separate coroutine before emitting the event.
 */
package com.brisavia.purchaseapp.featurestartnewinspection.ui.vin

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.base.entry.BaseViewModel
import app.base.UiMarker
import app.di.modules4.BrivaVikFilter
import app.domain.ExecutorTask
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavDateState
import com.brisavia.purchaseapp.featureevaluation.api.EltaTorExecutorParams
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment.EltaTorStatus
import inspection.results.CheckEltaTorUseCase
import inspection6.BranchListUseCase
import kotlinx.coroutines.launch
import vehicle.EvaluationType2
import vindomain.VinInput
import vindomain.VinSubmitResult

class VinViewModel(
    branchId: Int,
    val submitVin: ObservableUseCase<VinInput, NetworkResult<VinSubmitResult>>,
    val checkEltaTorUseCase: CheckEltaTorUseCase,
    val startInspectionUseCase: ExecutorTask<StartInspectionNavDateState>,
    private val checkViewEvaluationEnabledUseCase: BrivaVikFilter,
    getBranchUseCase: BranchListUseCase
) : BaseViewModel() {

    /**
     * Branch loading starts as soon as the view model is built; a failure is only logged, so no
     * branch event follows.
     */
    init {
        subscribeSingle(
            getBranchUseCase.loadBranches(branchId),
            { branch -> liveState.emit(VinUiEvent.BRANCH_INFO(branch)) },
            { throwable -> Log.e("VinFragment", "Failed to load branch", throwable) }
        )
    }

    override fun initialState(): UiMarker = VinUiEvent.None

    /**
     * The branch id is sent as quickUserId, and the evaluation type is the PI_APP enum name.
     */
    fun submitVinInput(vinInput: VinInput) {
        viewModelScope.launch {
            checkEltaTorUseCase.execute(
                EltaTorExecutorParams(
                    userId = vinInput.userId,
                    quickUserId = vinInput.branchId,
                    vin = vinInput.vin,
                    evaluationType = EvaluationType2.PI_APP.name
                )
            ).onSuccess { result ->
                when (result.status) {
                    EltaTorStatus.NO_DUPLICATE -> liveState.emit(VinUiEvent.NoDuplicate)
                    EltaTorStatus.NO_VIN_FOUND -> liveState.emit(VinUiEvent.NoVinFound)
                    else -> viewModelScope.launch {
                        val isViewEnabled = checkViewEvaluationEnabledUseCase.isAllowed(evaluation = result.data)
                        liveState.emit(VinUiEvent.SHOW_DUPLICATE_VIN(result, isViewEnabled))
                    }
                }
            }.onFailure {
                // A failed duplicate check is shown the same way as an unknown VIN
                liveState.emit(VinUiEvent.NoVinFound)
            }
        }
    }
}
