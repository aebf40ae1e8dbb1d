/*
 * Sends edit-PI analytics events through the EventSender, each tagged with the evaluation status
 * and the label "editPI". Each public method launches a coroutine on the given scope and returns
 * at once, and the status is fetched on first need and kept for later events.
 */
package analytics

import analytics2.EventSender
import app.util3.EvaluationParams
import inspection.items.CarDetailWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EditPiTracker(
    private val evaluationParams: EvaluationParams,
    private val baseTracker: EventSender,
    private val analyticsRepository: CarDetailWriter,
    private val applicationScope: CoroutineScope,
) {
    /**
     * Stays null until upsert returns a value, so a null result makes the next event ask again.
     */
    private var evaluationStatus: String? = null

    // The evaluation status is requested once and reused for later events.
    private suspend fun fetchEvaluationStatus(): HashMap<String, String> {
        if (evaluationStatus == null) {
            evaluationStatus = analyticsRepository.upsert(evaluationParams.inspectionId, evaluationParams.userId)
        }

        return hashMapOf(
            "evaluationStatus" to (evaluationStatus ?: ""),
            "label" to "editPI"
        )
    }

    fun trackCancel() {
        applicationScope.launch {
            baseTracker.track("editPI_confirmation_cancel", fetchEvaluationStatus())
        }
    }

    fun trackSelected() {
        applicationScope.launch {
            baseTracker.track("editPI_selected", fetchEvaluationStatus())
            // Runs second in the same coroutine, so it reuses the status fetched for the event
            // above.
            baseTracker.track("editPI_confirmation_displayed", fetchEvaluationStatus())
        }
    }

    fun trackConfirm() {
        applicationScope.launch {
            baseTracker.track("editPI_confirmation_confirm", fetchEvaluationStatus())
        }
    }

}
