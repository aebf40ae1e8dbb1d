package app.dorvario

import analytics2.EventSender
import app.tracking7.BaseTrackerWrapper

/** The names StockNumberUpdate calls: the tracker wrapper's event sender, and its event call under these argument names. */
internal val BaseTrackerWrapper.tracker: EventSender get() = baseTracker

internal fun EventSender.track(eventId: String, properties: HashMap<String, String>) = track(eventId, properties)
