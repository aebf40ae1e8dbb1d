/*
 * Forwards each event name and its params unchanged to the wrapped sender.
 */
package app.wheels2

import analytics2.EventSender

internal class InspectionTracker(
    val baseTracker: EventSender,
    val inspectionId: String
) {
    fun track(name: String, params: HashMap<String, String>) = baseTracker.track(name, params)
}
