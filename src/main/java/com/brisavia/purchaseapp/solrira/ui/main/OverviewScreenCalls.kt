package com.brisavia.purchaseapp.solrira.ui.main

import android.os.Bundle
import android.content.Context
import android.content.DialogInterface
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.review.PositivePromptClickListener
import dialog.DialogBuilder
import overview.progress.RequestInAppReviewAction
import overview.progress.ReviewFeedbackDialogAction
import review.PromptTracker
import app.evaluation.sync.InspectionDialogs
import app.feature.overview.ProgressData
import app.util3.EvaluationParams
import app.util3.EvaluationSessionStorage
import auction3.AuctionTargetMapper
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluation.api.AuctionTargetStatus
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.featureevaluation.api.InspectionUIStatus
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment
import com.google.android.material.snackbar.Snackbar
import databinding.Arguments
import navigation.findNavigationController
import overview.progress.ProgressListAdapter
import overview.progress.ProgressSelectionListener

// The members that the overview screen (OverviewFragment) and its helpers call under other names than the classes
// beside them declare them.

/** The screen's evaluation: the session's (the evaluation host's inspection and user). */
internal fun OverviewFragment.screenArguments(): EvaluationSessionStorage = session

internal fun EvaluationSessionStorage.toEvaluationParams(): EvaluationParams = getSessionParams()

/** The arguments the screen's trackers are built with. */
internal val OverviewFragment.args: EvaluationParams
    get() = evaluationParams

/** The inspection the trackers count for (OverviewSummaryFactory takes it as an Int). */
internal val EvaluationParams.stock: Int
    get() = inspectionId

/** The car is past its evaluation (the screen shows its status): the submit button leads back to the list. */
internal val OverviewFragment.evaluationListMode: Boolean
    get() = hasPendingAction

/** Stops the submit button's spinner and hides the upload panel. */
internal fun OverviewFragment.hideUploadProgress(binding: Arguments) = binding.hideUploadProgress()

/** Opens the evaluation of the existing inspection that the duplicate-VIN sheet names, as the evaluations list does. */
internal fun OverviewFragment.showExistingInspection(inspectionId: Int) {
    session.saveInspectionId(inspectionId)
    activity?.findNavigationController(R.id.navMainFragment)?.navigate(
        R.id.show_inspection,
        Bundle().apply { putInt("extra_inspection_id", inspectionId) }
    )
}

/** The screen of the section: its host and the host's page. */
internal val ProgressData.host: Int
    get() = destinationId

internal var ProgressData.child: Int
    get() = progress
    set(value) {
        progress = value
    }

internal var ProgressListAdapter.progressSelectionListener: ProgressSelectionListener?
    get() = listener
    set(value) {
        listener = value
    }

internal val InspectionUIStatus.statusTranslationKey: String
    get() = statusTk

/** Whether the snackbar is shown or about to be. */
internal fun Snackbar.c(): Boolean = isShownOrQueued

/** Opens the auction screen of the car's auction state in the overview's auction area (a custom auction's: its TelraNia page). */
internal fun AuctionTargetMapper.routeToAuction(
    navController: NavController?,
    params: EvaluationParams,
    status: AuctionTargetStatus,
    auctionType: Any?,
) {
    val destination = com.brisavia.purchaseapp.solrira.ui.telrania.telraNiaDestination(status, auctionType) ?: mapStatus(params, status)
    navController?.navigate(destination.destinationId, destination.arguments)
}

/** The duplicate-VIN check's result as the screen reads it. */
internal val GetVinFactory.DUPLICATE_VIN_FOUND.vinDuplication: InspectionDialogs.UseCaseResult
    get() = result

/** Whether the user may open the existing inspection (the VIN filter's answer). */
internal val GetVinFactory.DUPLICATE_VIN_FOUND.isFromEvaluation: Boolean
    get() = isViewEnabled

internal val InspectionDialogs.UseCaseResult.carInfoData: CarInfoData?
    get() = data

internal val InspectionDialogs.UseCaseResult.duplicateInspectionId: Int?
    get() = data?.inspectionId

/** The check's status, which the sheet shows its choices by. */
internal val InspectionDialogs.UseCaseResult.routingInfo: EltaTorFragment.EltaTorStatus
    get() = status

/** The duplicate-VIN sheet as the overview's submit opens it, over the car it found. */
internal fun EltaTorFragment.Companion.show(
    fragment: OverviewFragment,
    vin: String,
    isEvaluationFlow: Boolean,
    duplicateInspectionId: Int?,
    currentInspectionId: Int,
    evaluationStep: EltaTorFragment.EltaTorStatus,
    isFromEvaluation: Boolean,
    callback: EltaTorChoiceListener,
) = show(
    parentFragment = fragment,
    data = callback.choiceData.data ?: CarInfoData(inspectionId = duplicateInspectionId ?: 0),
    isSubmitFlow = isEvaluationFlow,
    vinNumber = vin,
    inspectionId = currentInspectionId,
    eltaTorStatus = evaluationStep,
    isContinueEnabled = isFromEvaluation,
    listener = callback,
)

/** The screen the controller shows. */
internal val NavController.currentScreen: NavDestination?
    get() = currentDestination

/**
 * The screen's arguments by name, over those of its graph (where the evaluation host puts the new inspection's
 * section to open).
 */
internal val NavDestination.screenArguments: Map<String, NavArgument>
    get() = parent?.arguments.orEmpty() + arguments

/**
 * Asks whether the user likes the app: yes opens the store's review (PositivePromptClickListener), no asks for
 * feedback instead.
 */
internal fun PromptTracker.showReviewDialog(
    context: Context,
    onPositive: RequestInAppReviewAction,
    onNegative: ReviewFeedbackDialogAction,
) {
    DialogBuilder(
        context = context,
        title = "in_app_review_alert_title",
        positiveText = "in_app_review_alert_yes",
        negativeText = "in_app_review_alert_no",
        positiveListener = PositivePromptClickListener(this, onPositive),
        negativeListener = DialogInterface.OnClickListener { _, _ ->
            tracker.run { baseTracker.track("app_review_prompt_q1_no", hashMapOf("inspection_id" to inspectionId)) }
            onNegative()
        },
    ).create().show()
}
