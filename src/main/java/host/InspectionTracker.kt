/*
 * Pairs an event sender with an inspection id, with no behavior.
 */
package host

import analytics2.EventSender

class InspectionTracker(val baseTracker: EventSender, val inspectionId: String)
