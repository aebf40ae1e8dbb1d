/*
 * Wraps an EventSender, exposed as baseTracker, in a holder class.
 */
package tracking2

import analytics2.EventSender

class TrackerHolder(val baseTracker: EventSender)
