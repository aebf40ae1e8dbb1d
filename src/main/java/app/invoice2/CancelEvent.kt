/*
 * Data-free singleton UiEvent; every cancel signal is one shared instance.
 */
package app.invoice2

object CancelEvent : UiEvent
