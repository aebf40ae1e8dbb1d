/*
 * Sends an EvaluateComparison event labelled exampleEVA, tagged with this tracker's inspection id.
 */
package app.analytics4

import analytics2.EventSender

class EvaluationTracker(
    val baseTracker: EventSender,
    val inspectionId: String
) {

    fun trackEvaluation() {
        baseTracker.track("EvaluateComparison", hashMapOf("label" to "exampleEVA", "inspection_id" to inspectionId))
    }
}
