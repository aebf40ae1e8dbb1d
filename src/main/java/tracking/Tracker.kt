package tracking

import analytics2.EventSender

/** Sends the merchant score screen's analytics events. */
class Tracker(val analytics: EventSender)
