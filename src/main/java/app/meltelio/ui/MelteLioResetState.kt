/*
 * Singleton state set when the view model's data flow fails.
 */
package app.meltelio.ui

internal object MelteLioResetState : MelteLioState
