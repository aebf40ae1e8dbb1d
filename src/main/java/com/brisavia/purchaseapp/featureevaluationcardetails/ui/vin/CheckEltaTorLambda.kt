/*
 * Runs the EltaTor check for the VIN in the given StartNewInspectionVinActionParams and turns the
 * outcome into a VinState on the view model's liveState. The check goes through
 * viewModel.checkEltaTorUseCase. A NO_DUPLICATE status sets IdleState. NO_VIN_FOUND and a failed
 * call both set LoadingState. Any other status first asks checkViewEvaluationEnabledUseCase about
 * the returned data, then shows ShowEltaTorState.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin

import androidx.lifecycle.viewModelScope
import com.brisavia.purchaseapp.featureevaluation.api.EltaTorExecutorParams
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment
import evaluation.EvaluationSource
import kotlinx.coroutines.launch
import vinparams.StartNewInspectionVinActionParams

class CheckEltaTorLambda(val viewModel: StartNewInspectionVinViewModel, val params: StartNewInspectionVinActionParams) {
    suspend fun checkEltaTor() {
        // The source is always the name of the MSI_APP constant, passed as a string.
        val eltaTorParams = EltaTorExecutorParams(params.branchId, params.userId, params.vin, EvaluationSource.MSI_APP.name)
        val checkDuplicateResult = viewModel.checkEltaTorUseCase.execute(eltaTorParams)
        if (checkDuplicateResult.isSuccess) {
            // This is only reached when isSuccess is true, so getOrThrow yields the value here.
            val eltaTor = checkDuplicateResult.getOrThrow()
            when (eltaTor.status) {
                EltaTorFragment.EltaTorStatus.NO_DUPLICATE -> {
                    viewModel.liveState.value = VinState.IdleState
                }
                EltaTorFragment.EltaTorStatus.NO_VIN_FOUND -> {
                    viewModel.liveState.value = VinState.LoadingState
                }
                else -> {
                    // The check runs in a new coroutine on viewModelScope, so checkEltaTor can
                    // return before ShowEltaTorState is set.
                    viewModel.viewModelScope.launch {
                        val isViewEnabled = viewModel.checkViewEvaluationEnabledUseCase.isAllowed(eltaTor.data)
                        viewModel.liveState.value = VinState.ShowEltaTorState(eltaTor, isViewEnabled)
                    }
                }
            }
        }
        // This is a separate check rather than an else branch, but only one of isSuccess and
        // isFailure is true, so only one state is written.
        if (checkDuplicateResult.isFailure) {
            viewModel.liveState.value = VinState.LoadingState
        }
    }
}
