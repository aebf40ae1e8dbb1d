/*
 * Keys for event properties; label and value are the predefined singleton keys.
 */
package app.analytics3

abstract class EventKey(val name: String) {
    object LabelKey : EventKey("label")
    object ValueKey : EventKey("value")
}
