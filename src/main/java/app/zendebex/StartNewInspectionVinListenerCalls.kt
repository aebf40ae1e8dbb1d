package app.zendebex

import androidx.lifecycle.viewModelScope
import app.domain.ExecutorTask
import app.inspection13.InspectionParams
import app.usecase.SuspendFunction2
import com.brisavia.purchaseapp.commondomain.api.WalkingCustomer
import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType
import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.FragmentVinBinding
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.CheckEltaTorLambda
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.StartNewInspectionVinFragment
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.StartNewInspectionVinViewModel
import evtenix.CreateWalkingCustomerParams
import evtenix.UpdateEvteNixDataState
import inappreview.InspectionContext
import inspection.nav.ManualFlowNavigator
import kotlinx.coroutines.launch

/*
 * The full evaluation VIN page's listeners' calls under the names they give them: the page's injected members read as
 * their lazy values, its fields, its session, and the view model's duplicate check and walk-in creation.
 */

internal val InspectionCreatedTracker.value: InspectionCreatedTracker get() = this

internal val ManualFlowNavigator.value: ManualFlowNavigator get() = this

/** The page's session, which keeps the made inspection. */
internal val StartNewInspectionVinFragment.mileageHandler get() = session

internal val FragmentVinBinding.vinTextField get() = vinInput

/** The second field, which the page submits with the VIN (its internal number). */
internal val FragmentVinBinding.licensePlateTextField get() = internalNumberInput

internal val InspectionContext.analytics get() = baseTracker

internal fun <T> ExecutorTask<T>.send(params: T) = execute(params)

/** Looks the VIN up for duplicates at the branch (CheckEltaTorLambda), whose states the page then renders. */
internal fun StartNewInspectionVinViewModel.checkEltaTor(params: InspectionParams.VinMsiParams) {
    viewModelScope.launch { CheckEltaTorLambda(this@checkEltaTor, params).checkEltaTor() }
}

/** The walk-in customer's inspection made at the branch, its id (none without a customer). */
internal suspend operator fun SuspendFunction2<in CreateWalkingCustomerParams, UpdateEvteNixDataState>.invoke(
    branchId: Int, customer: WalkingCustomer?,
): Int? = customer?.let { produce(CreateWalkingCustomerParams(branchId, it))?.inspectionId }

/** The manual entry for the made inspection at the branch: the internal number goes as its reference. */
internal fun ManualFlowNavigator.navigateToEvreVo(
    vinNumber: String, inspectionSourceType: InspectionSourceType, referenceNumber: String?, step: Int,
    destinationId: Int?, stepId: Int?, branchId: Int,
) = navigateToEvreVo(vinNumber, inspectionSourceType, referenceNumber, step, destinationId, stepId, flowId = branchId)
