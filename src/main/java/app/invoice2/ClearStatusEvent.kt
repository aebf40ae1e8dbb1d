/*
 * A data-less singleton UiEvent, told apart from other events by type alone.
 */
package app.invoice2

internal object ClearStatusEvent : UiEvent
