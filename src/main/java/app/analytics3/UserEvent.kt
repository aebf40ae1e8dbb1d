/*
 * Event always categorized as a user event, carrying given properties and no params.
 */
package app.analytics3

class UserEvent(
    name: String,
    properties: HashMap<EventKey, Any>
) : AnalyticsEvent(
    name = name,
    category = EventType.USER_EVENT,
    properties = properties,
    params = emptyList()
)
