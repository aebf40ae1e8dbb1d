/*
 * Mutates each event in place, adding the stored email under the user_id key when known, and in
 * debug mode logs the name and all properties before returning the same event.
 */
package analytics2

import android.util.Log
import app.analytics3.AnalyticsEvent

/**
 * Enriches the event with user ID
 */
class UserIdEventEnricher(
    private val eventManager: UserIdConfig
) : (AnalyticsEvent) -> AnalyticsEvent {

    override fun invoke(event: AnalyticsEvent): AnalyticsEvent {
        val userMetaData: String? = eventManager.userMetaDataRepository.email
        // A null email leaves any existing user_id property untouched.
        userMetaData?.let {
            event.properties[eventManager.userIdKey] = it
        }
        if (eventManager.debugMode) {
            val props = event.properties.entries.joinToString(
                transform = ParamFormatter
            )
            Log.d(
                "LocalAnalyticsTracker",
                String.format("Analytics tracked\n name: %s \n params: %s", event.name, props)
            )
        }

        return event
    }
}
