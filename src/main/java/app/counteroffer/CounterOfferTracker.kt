/*
 * Bundles an event sender with the analytics parameter maps used for counter-offer events of a
 * single inspection.
 */
package app.counteroffer

import analytics2.EventSender

class CounterOfferTracker(baseTracker: EventSender,
                          val inspectionId: String) {
    val tracker: EventSender = baseTracker
    val trackingParams: HashMap<String, String> = hashMapOf(
        "label" to "counterOffer",
        "inspection_id" to inspectionId)
    /**
     * Same label as trackingParams, but without the inspection id.
     */
    val labelParams: HashMap<String, String> = hashMapOf("label" to
        "counterOffer")
}
