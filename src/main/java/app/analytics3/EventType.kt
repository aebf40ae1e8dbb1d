/*
 * Categories an event may carry, each paired with its string form.
 */
package app.analytics3

enum class EventType(val value: String) {
    USER_EVENT("UserEvent"),
    SCREEN_EVENT("ScreenEvent"),
    APP_EVENT("AppEvent")
}
