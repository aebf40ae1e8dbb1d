package dialog

import analytics2.EventSender
import tracking.BaseTrackerHolder

/** The PI conditions page's tracker's event sender, under the name its confirm (YesNoClickListener) reads. */
val BaseTrackerHolder.analytics: EventSender get() = baseTracker
