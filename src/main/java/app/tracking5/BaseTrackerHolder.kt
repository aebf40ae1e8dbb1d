/*
 * Holds a single event sender, exposed as the read-only baseTracker property.
 */
package app.tracking5

class BaseTrackerHolder(val baseTracker: analytics2.EventSender)
