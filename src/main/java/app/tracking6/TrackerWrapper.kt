/*
 * Holds one EventSender, fixed at construction and exposed as tracker.
 */
package app.tracking6

import analytics2.EventSender

class TrackerWrapper (baseTracker:EventSender) {
    val tracker:EventSender

    init {
        tracker = baseTracker
    }
}
