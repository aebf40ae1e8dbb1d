/*
 * Wraps one EventSender, exposed as baseTracker, so it can be passed around as a single holder.
 */
package app.tracking

import analytics2.EventSender

class TrackerHolder(val baseTracker: EventSender)
