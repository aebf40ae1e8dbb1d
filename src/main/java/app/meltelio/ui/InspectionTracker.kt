/*
 * Holds an event sender together with an inspection id.
 */
package app.meltelio.ui

import analytics2.EventSender

internal class InspectionTracker(
	val baseTracker: EventSender,
	val inspectionId: String
)
