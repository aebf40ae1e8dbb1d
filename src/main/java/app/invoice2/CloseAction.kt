/*
 * Singleton UiEvent with no data; every use shares the one instance.
 */
package app.invoice2

object CloseAction : UiEvent
