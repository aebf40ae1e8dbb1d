/*
 * Holds the given EventSender unchanged and exposes it as tracker.
 */
package app.tracking3

import analytics2.EventSender

class TrackerHolder(baseTracker: EventSender) {

    val tracker: EventSender = baseTracker
}
