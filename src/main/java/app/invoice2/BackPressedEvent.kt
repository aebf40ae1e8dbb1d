/*
 * A singleton UiEvent with no data; every dispatch of it is the same instance.
 */
package app.invoice2

internal object BackPressedEvent : UiEvent
