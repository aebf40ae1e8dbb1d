/*
 * Plain holder exposing one EventSender as baseTracker; no behavior.
 */
package analytics2

class TrackerWrapper(
    val baseTracker: EventSender
)
