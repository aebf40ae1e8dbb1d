/*
 * Holds an EventSender, exposed as baseTracker, with no behaviour of its own.
 */
package tracking.wrappers

import analytics2.EventSender

class TrackerWrapperOne(val baseTracker: EventSender)
