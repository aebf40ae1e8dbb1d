package app.electriccar.ui

import analytics2.EventSender
import app.domain.ExecutorTask
import app.vin.VinAnalyticsTracker
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar.ElectricCarViewModel

// The names that the electric car page's steps call under other forms.

/** The page's constants, which the view model factory passes as its validation checker. */
typealias ElectricCarValidationChecker = ElectricCarConstants

/** The confirm step that saves the items as confirmed before it moves on. */
internal fun ConfirmEvaluationSuspend(viewModel: ElectricCarViewModel, onConfirmed: SubmitEvaluationConfirmedSuspend) =
    ConfirmEvaluationSuspend(viewModel) { onConfirmed.run() }

/** The tracker's event sender. */
val VinAnalyticsTracker.tracker: EventSender
    get() = analytics

fun EventSender.track(eventName: String, attributes: HashMap<String, String>) = track(eventName, attributes)

/** Hands the params to the navigation task. */
fun <T> ExecutorTask<T>.navigate(params: T) = execute(params)
