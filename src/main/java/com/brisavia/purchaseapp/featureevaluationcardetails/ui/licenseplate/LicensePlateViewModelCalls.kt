package com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate

import analytics2.EventSender
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.di.modules4.BrivaVikFilter
import app.inspection6.CheckEltaTorUseCase
import app.inspection6.GetMerchantBranchUseCase
import app.inspection6.SubmitLicensePlateParams
import app.licenseplate.state.CheckEltaTor
import app.licenseplate.state.IncrementAttemptCount
import app.licenseplate.state.LicensePlateMarker
import app.licenseplate.state.LicensePlateTracker
import app.licenseplate.state.LoadLicensePlateInfo
import app.licenseplate.state.ResetLoadingSuspendLambda
import app.usecase.ParamSuspendProducer
import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavDateState
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import domain.ParamUseCase
import evaluation.SubmitLicensePlateResult
import app.licenseplate.state.LicensePlateViewState
import kotlinx.coroutines.flow.filterNotNull

// The names under which the licence plate page's fragment, screen and action collector call its view model (another
// rendering of LicensePlateViewModel), and the view model calls its jobs.

/**
 * LicensePlateViewModel under the argument names of the page's Koin module: the branch, the user (the view model's
 * inspectionId and timestampMillis, as evaluationParametersOf passes them) and the evaluation type, which the page's
 * arguments always carry.
 */
internal fun LicensePlateViewModel(
    inspectionId: Int,
    inspectionStartTime: Long,
    evaluationType: EvaluationType?,
    checkEltaTorUseCase: CheckEltaTorUseCase,
    submitLicensePlateUseCase: ParamSuspendProducer<SubmitLicensePlateParams, SubmitLicensePlateResult>,
    submitPiLicensePlateUseCase: ParamSuspendProducer<SubmitLicensePlateParams, SubmitLicensePlateResult>,
    startInspectionNavSend: ParamUseCase<StartInspectionNavDateState>,
    navigationTracker: LicensePlateTracker,
    brivaVikFilter: BrivaVikFilter,
    getMerchantBranchUseCase: GetMerchantBranchUseCase,
) = LicensePlateViewModel(
    inspectionId, inspectionStartTime, requireNotNull(evaluationType), checkEltaTorUseCase, submitLicensePlateUseCase,
    submitPiLicensePlateUseCase, startInspectionNavSend, navigationTracker, brivaVikFilter, getMerchantBranchUseCase,
)

/** The page's navigation markers. */
internal typealias LicensePlateNavigation = LicensePlateMarker

/** The view model's state and pending navigation as flows (StateViewModel's stateFlow() and navigationFlow(), null when none is pending). */
internal val LicensePlateViewModel.stateFlow get() = stateFlow()
internal val LicensePlateViewModel.navigationFlow get() = navigationFlow().filterNotNull()

/** An action of the screen: StateViewModel.dispatchAction. */
internal fun LicensePlateViewModel.onAction(action: LicensePlateUiEvent) = dispatchAction(action)

/** The plate in the text field (the view model's licensePlateState). */
internal var LicensePlateViewModel.licensePlateNumber: String
    get() = licensePlateState.value
    set(value) {
        licensePlateState.value = value
    }

/** The tracker's event sender under the name the action collector reads. */
internal val LicensePlateTracker.analytics: EventSender get() = baseTracker

/** The view model's jobs, each run in its scope. */
internal fun LicensePlateViewModel.launch(block: suspend () -> Unit) = launchScope { block() }
internal fun LicensePlateViewModel.launch(job: CheckEltaTor) = launchScope { job.run() }
internal fun LicensePlateViewModel.launch(job: IncrementAttemptCount) = launchScope { job() }
internal fun LicensePlateViewModel.launch(job: ResetLoadingSuspendLambda) = launchScope { job() }
internal fun LicensePlateViewModel.launch(job: LoadLicensePlateInfo) = launchScope { job() }

/** The screen's semantics objects (functions of the node's semantics) applied to a node. */
internal fun ((SemanticsPropertyReceiver) -> Unit).instance(receiver: SemanticsPropertyReceiver) = invoke(receiver)

/** The tags of the loading indicator and of the location card's branch and address, under the screen's names. */
internal typealias LoadingIndicatorSemantics = LoadingProgressBarSemantics
internal typealias CarLocationBranchSemantics = BranchNameTextSemantics
internal typealias CarLocationAddressSemantics = BranchAddressTextSemantics

/** The plate entered: licensePlateNo. */
internal val LicensePlateViewState.licensePlate: String get() = licensePlateNo
