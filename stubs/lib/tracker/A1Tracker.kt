// Stand-in for the maker's analytics tracker library (tracker, trackerapi, trackerinjection, time), which no registry
// serves: only the members the app calls. Events go to the tracking service (tracking3.TrackingApi, POST v1/tracking).
package tracker

import app.analytics3.AnalyticsEvent

/** The tracker that analytics2.TrackerFactory builds: its config and the trackers of the two built-in tools. */
class A1Tracker(
    val config: Config,
    val primaryTracker: ToolTracker,
    val secondaryTracker: ToolTracker,
) {
    /** What the app's settings give the tracker: a transformer run on each event, the default tools and a tracker per tool. */
    class Config(
        val eventTransformer: ((AnalyticsEvent) -> AnalyticsEvent)?,
        val defaultTools: List<app.analytics3.EventParam>,
        val toolTrackers: Map<Any, ToolTracker>,
    )

    /** Sends an event to one tool. */
    fun interface ToolTracker {
        fun track(event: AnalyticsEvent)
    }
}
