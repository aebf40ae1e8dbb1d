/*
 * The sealed root of UI events, so subtypes must share this module and package.
 */
package app.invoice2

sealed interface UiEvent
