/*
 * Sealed root shared by the initial, reset and success screen states.
 */
package app.meltelio.ui

internal sealed interface MelteLioState
