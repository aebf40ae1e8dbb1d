package tracking

import analytics2.EventSender

/**
 * Sends one analytics event with no parameters through the given sender.
 */
object EventTracker {
    fun track(sender: EventSender, name: String) = sender.track(name)
}
