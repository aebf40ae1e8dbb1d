/*
 * Singleton UiEvent with no fields; all dispatches share one instance.
 */
package app.invoice2

object DismissAction2 : UiEvent
