package overview.progress

import analytics2.EventSender
import app.analytics2.InspectionOverviewTracker
import com.brisavia.purchaseapp.solrira.ui.main.OverviewFragment
import inappreview.InspectionContext

// The names the overview's helpers call for members standing under other names.

/** What the feedback question's yes does: the feedback screen opens. */
typealias FeedbackNavigationAction = () -> Unit

/** Set while the answers of an unfinished inspection load; its sections load after them. */
internal var OverviewFragment.unfinishedInspection: Boolean
    get() = hasUnfinishedInspection
    set(value) {
        hasUnfinishedInspection = value
    }

/** The screen's analytics: the overview tracker's. */
internal val OverviewFragment.analytics: InspectionOverviewTracker
    get() = summaryTracker

internal val InspectionOverviewTracker.eventSender: EventSender
    get() = tracker

internal val InspectionContext.analytics: EventSender
    get() = baseTracker
