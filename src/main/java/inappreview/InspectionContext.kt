/*
 * Pairs an event sender with the identifier of one inspection.
 */
package inappreview

import analytics2.EventSender

class InspectionContext(val baseTracker: EventSender, val inspectionId: String)
