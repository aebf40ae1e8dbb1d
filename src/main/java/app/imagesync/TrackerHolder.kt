/*
 * Holds a single EventSender as baseTracker, with no other behaviour.
 */
package app.imagesync

import analytics2.EventSender

class TrackerHolder(
    val baseTracker: EventSender,
)
