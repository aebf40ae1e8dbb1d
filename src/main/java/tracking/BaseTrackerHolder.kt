/*
 * Wraps one EventSender, exposed as the read-only baseTracker property.
 */
package tracking

import analytics2.EventSender

class BaseTrackerHolder(val baseTracker: EventSender)
