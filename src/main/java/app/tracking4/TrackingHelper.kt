/*
 * Exposes the given EventSender as the public baseTracker and adds no behaviour.
 */
package app.tracking4

import analytics2.EventSender

class TrackingHelper(val baseTracker: EventSender)
