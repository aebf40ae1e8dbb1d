/*
 * Sealed root for the actions that CarIdViewModel's action loop dispatches.
 */
package app.carid

sealed interface CarIdEvent
