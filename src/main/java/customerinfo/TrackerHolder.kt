/*
 * Holds an EventSender for tracking and has no behaviour of its own.
 */
package customerinfo

import analytics2.EventSender

class TrackerHolder(val baseTracker: EventSender) {

}
