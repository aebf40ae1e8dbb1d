/*
 * Holds an EventSender, exposed unchanged as baseTracker.
 */
package app.tracking8

import analytics2.EventSender

class TrackerWrapper(val baseTracker: EventSender)
