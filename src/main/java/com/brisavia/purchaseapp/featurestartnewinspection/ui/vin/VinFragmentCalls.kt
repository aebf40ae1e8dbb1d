package com.brisavia.purchaseapp.featurestartnewinspection.ui.vin

import analytics2.EventSender
import app.base.UiMarker
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.brisavia.purchaseapp.commonui.view.CarLocationView
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment
import inspection.results.CheckEltaTorResult
import inspection.results.CheckEltaTorUseCase
import inspection6.BranchListUseCase
import vin.ui.handlers.VinFragmentArgs
import vin.ui.handlers.VinTrackerWrapper
import app.di.modules4.BrivaVikFilter

/*
 * The price indicator VIN page's calls (VinFragment and its view model) under the names it gives them, pointed at the
 * members that stand under other names.
 */

/** The page's states (VinUiEvent's), under the names the page renders them by. */
interface VinEvent : UiMarker {
    typealias None = VinUiEvent.None
    typealias Empty = VinUiEvent.Empty
    typealias Idle = VinUiEvent.Idle
    typealias NoVinFound = VinUiEvent.NoVinFound
    typealias NoDuplicate = VinUiEvent.NoDuplicate
    typealias ShowCount = VinUiEvent.ShowCount
    typealias ShowNullableCount = VinUiEvent.ShowNullableCount
    typealias ShowEltaTor = VinUiEvent.SHOW_DUPLICATE_VIN
    typealias BranchInfo = VinUiEvent.BRANCH_INFO
}

internal fun InspectionTextFieldView.getText() = text

/** The user the page's navigation arguments carry, which the page hands on as its inspection's owner. */
internal val VinFragmentArgs.inspectionId: Long get() = userId

internal val VinViewModel.viewState get() = liveState

internal val VinTrackerWrapper.tracker: EventSender get() = baseTracker

internal fun InspectionTextFieldView.setupVinInput() = applyVinMask()

/** The branch of the page, once. */
internal fun BranchListUseCase.loadBranches(branchId: Int) = executeObservable(branchId).firstOrError()

internal suspend fun CheckEltaTorUseCase.execute(params: com.brisavia.purchaseapp.featureevaluation.api.EltaTorExecutorParams): Result<CheckEltaTorResult> =
    produce(params)

internal suspend fun BrivaVikFilter.isAllowed(evaluation: CarInfoData?): Boolean = produce(evaluation)

/** The duplicate check's params as the view model names them: the branch goes as the quick user id. */
internal fun EltaTorExecutorParams(userId: Long, quickUserId: Int, vin: String, evaluationType: String) =
    com.brisavia.purchaseapp.featureevaluation.api.EltaTorExecutorParams(quickUserId, userId, vin, evaluationType)

/** The duplicate sheet's show, with the arguments under the names the page passes them. */
internal fun EltaTorFragment.Companion.show(
    parentFragment: Fragment, isMsiApp: Boolean, data: CarInfoData?, isReadOnly: Boolean, vin: String,
    status: EltaTorFragment.EltaTorStatus, isSearchEnabled: Boolean, choiceListener: EltaTorFragment.EltaTorChoiceCallback,
) = show(
    parentFragment, isMsiApp, data, vinNumber = vin, eltaTorStatus = status, isContinueEnabled = isSearchEnabled,
    listener = choiceListener,
)

/** Shows the branch's name and address on the page's location card. */
internal fun CarLocationView.setLocationButton(name: String, address: String) {
    val text = children.filterIsInstance<TextView>().firstOrNull() ?: TextView(context).also { addView(it) }
    text.text = "$name\n$address"
}
