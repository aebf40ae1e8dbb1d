/*
 * Singleton state the view model starts in, before any data arrives.
 */
package app.meltelio.ui

internal object MelteLioInitialState : MelteLioState
