/*
 * Holds an EventSender and a Lazy map of inspection_id and label, read through value.
 */
package app.form.state

import analytics2.EventSender

class TrackingHolder(
    val tracker: EventSender,
    inspectionId: Int,
) {
    val attributes = lazy {
        hashMapOf(
            "inspection_id" to inspectionId.toString(),
            "label" to "exampleApp",
        )
    }
}
