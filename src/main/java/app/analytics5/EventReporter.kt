/*
 * Turns an analytics3 event into a JSON object and hands it to the tracking API. report builds an
 * AnalyticsEvent from the event and the shared config, serializes it with Gson and parses it back
 * into a JsonObject. It then adds each event parameter as an extra top-level field. The send
 * Completable goes through a scheduler transformer built from the provider's IO and main
 * schedulers. It is subscribed with an empty observer, so its outcome is not handled here.
 */
package app.analytics5

import app.analytics3.AnalyticsSettings
import app.analytics3.EventKey
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import reporting.EventValue
import schedulers.CompletableSchedulerTransformer
import schedulers.SchedulerProvider
import io.reactivex.internal.observers.EmptyCompletableObserver
import tracking3.TrackingApi

class EventReporter(
    private val sender: TrackingApi,
    private val endpoints: SchedulerProvider,
    private val eventInfo: AnalyticsSettings,
    private val gson: Gson,
    private val jsonParser: JsonParser
) : EventValue {

    override fun report(event: app.analytics3.AnalyticsEvent) {
        val projectId = eventInfo.config.projectId
        val label = event.name
        val parameters = event.properties
        val category = event.category?.getValue()
        // ValueKey and LabelKey feed the fixed fields here and are also added again under their
        // own names in the loop below.
        val value = parameters[EventKey.ValueKey]?.toString()
        val action = parameters[EventKey.LabelKey]?.toString()
        val config = eventInfo.config
        val subscriptionId = config.organization
        val appVersion = config.appVersion
        val appName = config.appName
        val userAgent = config.sessionId
        val analyticsEvent =
            AnalyticsEvent(
                label,
                action,
                category,
                value,
                subscriptionId,
                appVersion,
                appName,
                userAgent
            )
        val newPayloadObj = gson.toJson(analyticsEvent)
        // The string round trip yields a JsonObject that the loop can add members to.
        val newPayload = jsonParser.parse(newPayloadObj)
        var payload = newPayload.asJsonObject
        // Every event parameter is copied onto the payload under its key name
        for (entry: Map.Entry<EventKey, Any?> in parameters.entries) {
            // The enum constant name becomes the JSON key; adding a key that is already in the
            // payload replaces its earlier value.
            val key = entry.key.name

            when (val value = entry.value) {
                is Number -> payload.add(key, JsonPrimitive(value))
                is String -> payload.add(key, JsonPrimitive(value))
                is Char -> payload.add(key, JsonPrimitive(value))
                is Boolean -> payload.add(key, JsonPrimitive(value))
                // Null parameters are skipped and add no key.
                null -> {}
                else -> {
                    // Only non-null values of other types land here.
                    throw IllegalArgumentException(
                            "${entry.value!!::class.java} is not an accepted type. Accepted types are Number, String, Char, Boolean."
                    )
                }
            }

        }

        // Reached only if every parameter passed the type check, so an unsupported value stops the
        // send entirely.
        val sendAnalyticsCompletable = sender.trackEvent(projectId, payload)
        val ioScheduler = endpoints.ioScheduler
        val mainScheduler = endpoints.mainScheduler
        val schedulerTransformer = CompletableSchedulerTransformer(endpoints, mainScheduler, ioScheduler)

        // The empty observer ignores completion, so report returns without waiting for the
        // request.
        schedulerTransformer.apply(sendAnalyticsCompletable).subscribe(EmptyCompletableObserver())
    }
}
