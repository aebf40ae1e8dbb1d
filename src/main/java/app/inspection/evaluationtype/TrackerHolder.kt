/*
 * Wraps an EventSender so that it can be reached as baseTracker.
 */
package app.inspection.evaluationtype

import analytics2.EventSender

internal class TrackerHolder(
    val baseTracker: EventSender
)
