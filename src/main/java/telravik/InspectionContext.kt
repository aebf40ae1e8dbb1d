/*
 * Pairs an event sender with the id of one inspection.
 */
package telravik

import analytics2.EventSender

class InspectionContext(val baseTracker: EventSender, val inspectionId: String)
