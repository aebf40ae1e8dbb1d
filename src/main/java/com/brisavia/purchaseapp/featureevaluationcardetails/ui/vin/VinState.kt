/*
 * States the VIN page can be in. Each is a UiMarker so it fits BaseViewModel<UiMarker>'s state.
 * Cases without data are singleton objects. Only ShowEltaTorState and BranchInfoState are data
 * classes with value equality; two equal-looking instances of the other classes still differ under
 * ==.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin

import app.base.UiMarker
import branch.Branch
import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType
import inspection.results.CheckEltaTorResult

sealed class VinState : UiMarker {

    object InitialState : VinState()
    object IdleState : VinState()
    object LoadingState : VinState()
    object ProgressState : VinState()
    object ErrorState : VinState()
    object NoOpState : VinState()
    object IdleResultState : VinState()
    class EmptyVinState(val vin: String) : VinState()
    object DismissState : VinState()

    class NavigateState(val vinId: Int, val sourceType: InspectionSourceType) : VinState()
    class VinValidatedState(val vin: String?, val interestNumber: String?) : VinState()
    /**
     * When submission fails with SubmitVinException, this is built with only an inspection id, so
     * sourceType falls back to MSI_APP.
     */
    class ShowVinMessageState(
        val vinId: Int? = null,
        val sourceType: InspectionSourceType = InspectionSourceType.MSI_APP
    ) : VinState()

    data class ShowEltaTorState(
        val eltaTorResult: CheckEltaTorResult,
        val isViewEnabled: Boolean
    ) : VinState()

    data class BranchInfoState(val branch: Branch) : VinState()

    /** The branch card's state, under the name the new inspection's VIN page renders it by. */
    typealias ShowBranchInfoState = BranchInfoState
}
