/*
 * Singleton event with no name text, category, properties or params.
 */
package app.analytics3

object EmptyEvent : AnalyticsEvent(
    name = "",
    category = null,
    properties = hashMapOf(),
    params = listOf()
)
