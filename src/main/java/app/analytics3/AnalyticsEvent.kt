/*
 * Base analytics event: a name, optional category, keyed properties and a parameter list.
 */
package app.analytics3

abstract class AnalyticsEvent(
    val name: String,
    open val category: EventType?,
    val properties: HashMap<EventKey, Any>,
    val params: List<EventParam>
)
