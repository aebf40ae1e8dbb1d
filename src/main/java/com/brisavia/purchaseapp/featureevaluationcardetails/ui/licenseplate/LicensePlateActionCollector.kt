/*
 * Turns each LicensePlateUiEvent emitted to it into work on the owning LicensePlateViewModel:
 * analytics tracking, launched state helpers, state updates and navigation. The view model passes
 * itself in and hands this object to its actions stream, so emit runs once per action. Submitting
 * a plate either starts CheckEltaTor or launches IncrementAttemptCount. Picking a source opens the
 * VIN flow that matches the evaluation type. The EltaTor choice leads to a fresh submission, an
 * existing inspection being started, or cleared state. Events with no branch fall into the empty
 * else.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate

import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavDateState
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment
import app.licenseplate.state.CheckEltaTor
import app.licenseplate.state.ClearStateLambda
import app.licenseplate.state.IncrementAttemptCount
import app.licenseplate.state.OpenFullEvaVINFlowPage
import app.licenseplate.state.OpenLocationEditPage
import app.licenseplate.state.OpenPIVINFlowPage
import app.licenseplate.state.ResetLoadingSuspendLambda
import app.flow2.g_2

class LicensePlateActionCollector(val viewModel: LicensePlateViewModel) : g_2<LicensePlateUiEvent> {
    override suspend fun emit(value: LicensePlateUiEvent) {
        when (value) {
            is LicensePlateUiEvent.LicensePlateNumberSubmitted -> {
                viewModel.analyticsTracker.analytics.track("clickloadLicensePlate", hashMapOf("label" to viewModel.analyticsLabel))
                // Only emptiness is tested, so "AB 12" and even " " both go to CheckEltaTor, while
                // "" launches IncrementAttemptCount and tracks loadLicensePlateWarning instead.
                if (value.licensePlateNo.length > 0) {
                    viewModel.launch(CheckEltaTor(viewModel, value.licensePlateNo))
                } else {
                    viewModel.launch(IncrementAttemptCount(viewModel))
                    viewModel.analyticsTracker.analytics.track("loadLicensePlateWarning", hashMapOf("label" to viewModel.analyticsLabel))
                }
            }
            is LicensePlateUiEvent.SourceSelected -> {
                // Only FULL_EVA and PI have a VIN flow target; any other evaluation type gives
                // null, and then the event does nothing at all, with no tracking and no
                // navigation.
                val navDirections = when (viewModel.evaluationType) {
                    EvaluationType.FULL_EVA -> {
                        OpenFullEvaVINFlowPage(viewModel.inspectionId, viewModel.timestampMillis)
                    }
                    EvaluationType.PI -> {
                        OpenPIVINFlowPage(viewModel.inspectionId, viewModel.timestampMillis)
                    }
                    else -> null
                }
                if (navDirections != null) {
                    // The source string picks the analytics reason: the screen button gives
                    // "useVINInstead", the dialog button gives "error", and any other source gives
                    // null, which skips both tracking calls but still navigates.
                    val navParam = when (value.source) {
                        "LICENSE_PLATE_SCREEN_BUTTON" -> {
                            "useVINInstead"
                        }
                        "LICENSE_PLATE_DIALOG_BUTTON" -> {
                            "error"
                        }
                        else -> {
                            null
                        }
                    }
                    navParam?.run {
                        // Inside run, this is the reason string picked above.
                        viewModel.analyticsTracker.analytics.track("VINScreen", hashMapOf("label" to viewModel.analyticsLabel, "reason" to this))
                        viewModel.analyticsTracker.analytics.track("clickUseVINInstead", hashMapOf("label" to viewModel.analyticsLabel))
                    }
                    viewModel.navigate(navDirections)
                }
            }
            LicensePlateUiEvent.Completed -> {
                viewModel.clearNavigation()
            }
            LicensePlateUiEvent.Idle -> {
                viewModel.launch(ResetLoadingSuspendLambda(viewModel))
            }
            is LicensePlateUiEvent.EltaTorChosen -> {
                // Copying carInfo to a local lets the null check below smart-cast it.
                val carInfo = value.carInfo
                when (value.choice) {
                    EltaTorFragment.EltaTorChoice.CREATE_NEW -> {
                        // Re-submits through submitLicensePlate, which sets loading and reads the
                        // plate held in state, not anything carried by this event.
                        viewModel.submitLicensePlate()
                    }
                    EltaTorFragment.EltaTorChoice.VIEW_EXISTING -> {
                        // VIEW_EXISTING with no car info is ignored without any feedback.
                        if (carInfo != null) {
                            viewModel.startInspectionUseCase.execute(StartInspectionNavDateState(carInfo.inspectionId, 101, 12))
                        }
                    }
                    EltaTorFragment.EltaTorChoice.CANCELLED -> {
                        viewModel.setState(ClearStateLambda)
                    }
                    else -> {}
                }
            }
            LicensePlateUiEvent.Dismissed -> {
                viewModel.navigate(OpenLocationEditPage(viewModel.inspectionId))
            }
            else -> {}
        }
    }
}
