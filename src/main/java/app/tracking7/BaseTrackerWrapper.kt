/*
 * Carries one EventSender as its public read-only baseTracker property.
 */
package app.tracking7

import analytics2.EventSender

class BaseTrackerWrapper(val baseTracker: EventSender)
