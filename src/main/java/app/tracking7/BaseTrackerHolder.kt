/*
 * Holds a single EventSender, exposed read-only as baseTracker.
 */
package app.tracking7

import analytics2.EventSender

class BaseTrackerHolder(val baseTracker: EventSender)
