/*
 * Holds one EventSender, exposed as the read-only baseTracker property.
 */
package oo

import analytics2.EventSender

class AppTrackerHolder(val baseTracker: EventSender)
