/*
 * Enriches one event's string parameters and then dispatches it, all on the executor's thread. If
 * inspection_id is present without originalStockNumber, a blocking lookup may add stock_number. If
 * duration names a known AnalyticsDurationSection and an inspection_id exists, the tag is replaced
 * by the measured duration or dropped. The parameters then become a UserEvent, which is
 * transformed if configured and sent to the primary, secondary or per-tool trackers.
 */
package analytics2

import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.tracker.NoTrackingToolsDefinedException
import app.analytics.AnalyticsDurationCounterParams
import kotlinx.coroutines.runBlocking
import app.analytics3.AnalyticsEvent
import app.analytics3.EmptyEvent
import app.analytics3.EventKey
import app.analytics3.EventType
import trackerapi.PrimaryTool
import trackerapi.SecondaryTool
import app.analytics3.UserEvent

class TrackEventTask(
    val tracker: EventTracker,
    val name: String,
    val params: HashMap<String, String>) : Runnable {
    override fun run() {
        val a1Tracker= tracker.a1Tracker
        val eventParams = HashMap<EventKey, Any>()
        val stockAppender = tracker.stockNumberAppender
        if (params.containsKey("inspection_id") && !params.containsKey("originalStockNumber")) {
            val inspectionId: String? = params["inspection_id"]
            inspectionId?.let { id ->
                val parsedId = id.toInt()
                val stockNumber = try {
                    // blockingFirst waits for the first emission; any exception, including an
                    // empty observable, gives null, and the event goes out without stock_number.
                    stockAppender.stockNumberExtractorUseCase.executeObservable(parsedId).blockingFirst() as String?
                } catch (e: Exception) {
                    null
                }
                // An empty result counts as missing, so stock_number is never set to "".
                val validStockNumber = stockNumber?.takeIf { it.isNotEmpty() }
                validStockNumber?.let { params["stock_number"] = it }
            }
        }
        val durationAppender = tracker.durationAppender
        val inspectionId: String? = params["inspection_id"]
        val sectionTag: String? = params["duration"]
        when {
            params.containsKey("inspection_id") && params.containsKey("duration") && inspectionId != null && sectionTag != null -> {
                val id = inspectionId.toInt()
                // The match is by exact enum name. A tag such as "UNKNOWN", or one matching no
                // constant, lands in the else branch and is removed.
                val section = AnalyticsDurationSection.values().find { section ->
                    section.name == sectionTag
                } ?: AnalyticsDurationSection.UNKNOWN
                if (section != AnalyticsDurationSection.UNKNOWN) {
                    // runBlocking holds the executor thread until the producer returns.
                    val duration = runBlocking {
                        durationAppender.useCase.produce(
                            AnalyticsDurationCounterParams(id, section)
                        )
                    }
                    // A result of 1500 is sent as duration="1500"; a result of 0 or less removes
                    // the key.
                    val shouldLogDuration = duration > 0
                    if (shouldLogDuration) {
                        params["duration"] = "$duration"
                    } else {
                        params.remove("duration")
                    }
                    // A negative id is still used for the lookups above but is not sent.
                    if (id < 0) {
                        params.remove("inspection_id")
                    }
                } else {
                    //has no duration to be appended
                    params.remove("duration")
                }
            }
            else -> {
                // Without an inspection_id, a tag naming any section, including UNKNOWN, is
                // removed; other duration values are sent unchanged.
                if (sectionTag != null && AnalyticsDurationSection.values().any{ section -> section.name == sectionTag}) {
                    params.remove("duration")
                }
            }
        }
        for (map in params) {
            eventParams[ParamKey(map.key)] = map.value
        }
        val event: AnalyticsEvent = UserEvent(name, eventParams)
        if (event != EmptyEvent) {
            if (event.category == EventType.SCREEN_EVENT) {
                // Thrown on the executor thread, so track's caller never sees it unless the
                // executor runs tasks inline.
                throw IllegalArgumentException("Should use logScreen(activity: Activity, event: A1AnalyticsEvent) for ScreenEvents")
            }
            // The transformed event is what gets sent, but the tool list below is read from the
            // untransformed event.
            val trackedEvent = a1Tracker.config.eventTransformer?.invoke(event) ?: event
            var tools = event.params
            val defaultTools = a1Tracker.config.defaultTools
            // the event's own tools win; otherwise fall back to the configured defaults
            if (tools.isEmpty()) {
                if (defaultTools.isEmpty()) {
                    // Neither the event nor the configuration names a tool, so nothing can be
                    // sent.
                    throw NoTrackingToolsDefinedException()
                }
                tools = defaultTools
            }
            for (tool in tools) {
                // A tool that is neither primary nor secondary and has no entry in toolTrackers is
                // skipped silently.
                when (tool) {
                    is PrimaryTool -> a1Tracker.primaryTracker.track(trackedEvent)
                    is SecondaryTool -> a1Tracker.secondaryTracker.track(trackedEvent)
                    else -> a1Tracker.config.toolTrackers[tool]?.track(trackedEvent)
                }
            }
        }
    }
}
