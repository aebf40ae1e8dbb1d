package com.brisavia.purchaseapp.featureevaluationservice.ui.accident

import analytics2.EventSender
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.flow3.FlowActivityArguments
import app.util3.EvaluationParams
import app.util3.EvaluationSessionStorage
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import com.brisavia.purchaseapp.featureevaluationservice.databinding.FragmentServiceAccidentBinding
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import inspection7.InspectionContext
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf

/*
 * The accident page's members under the names the page and its form listeners use.
 */

/** The evaluation session the page reads its inspection and user from (BaseMvpFragment.session). */
internal val ServiceAccidentFragment.screenArgs: EvaluationSessionStorage get() = session

/** The session's current inspection and user (getSessionParams). */
internal val EvaluationSessionStorage.evaluationParams: EvaluationParams get() = getSessionParams()

/** The page's current inspection and user. */
fun ServiceAccidentFragment.evaluationParams(): EvaluationParams = evaluationParams

/** The page's view model. */
fun ServiceAccidentFragment.viewModel(): AccidentViewModel = viewModel

/** The page's view model. */
fun ServiceAccidentFragment.getViewModel(): AccidentViewModel = viewModel

/** The page's view model. */
fun ServiceAccidentFragment.sharedViewModel(): AccidentViewModel = viewModel

/** The page's views while it has them, else null. */
fun ServiceAccidentFragment.currentBinding(): FragmentServiceAccidentBinding? = view?.let { requireBinding() }

/** The page's analytics context for its inspection. */
@OptIn(KoinInternalApi::class)
val ServiceAccidentFragment.analytics: Lazy<InspectionContext>
    get() = lazy { getKoinScope().get<InspectionContext> { parametersOf(evaluationParams.inspectionId) } }

/** The binding while the view stands, else null (getBinding). */
val <T : ViewBinding> FragmentBindingDelegate<T>.valueIfInitialized: T? get() = getBinding()

/** The page's listener of the repairer's choice and the camera's pictures (listener). */
var AccidentHost.accidentHostListener: AccidentHost.AccidentHostListener?
    get() = listener
    set(value) {
        listener = value
    }

/** The inspection context's tracker. */
val InspectionContext.analyticsTracker: EventSender get() = tracker

/** Opens the flow screen for a choice (start). */
fun FlowActivity.Launcher.launch(fragment: Fragment, arguments: FlowActivityArguments) = start(fragment, arguments)

/** Reduces a command (dispatch). */
fun AccidentViewModel.dispatchCommand(command: AccidentCommand) = dispatch(command)

/** Reduces a command (dispatch). */
fun AccidentViewModel.onCommand(command: AccidentCommand) = dispatch(command)

/** Stores who repaired the car. */
fun AccidentViewModel.saveRepairedBy(params: EvaluationParams, repairedBy: String) {
    viewModelScope.launch { accident.form.saveRepairCosts(this@saveRepairedBy, params, repairedBy) }
}

/** Removes the invoice picture at [position] to take it again. */
fun AccidentViewModel.saveDamageState(params: EvaluationParams, position: Int) {
    viewModelScope.launch { accident.form.saveDamageState(this@saveDamageState, params, position) }
}

/** The page's views while it has them, else null. */
fun ServiceAccidentFragment.binding(): FragmentServiceAccidentBinding? = view?.let { requireBinding() }
