/*
 * Bundles an event sender with the identifier of one inspection.
 */
package inspection7

import analytics2.EventSender

class InspectionContext(
    val tracker: EventSender,
    val inspectionId: String,
)
