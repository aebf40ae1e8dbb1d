/*
 * Holder that carries a single EventSender, exposed as baseTracker.
 */
package app.filters.ui

import analytics2.EventSender

class TrackerHolder(val baseTracker: EventSender)
