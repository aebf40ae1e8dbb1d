/*
 * A singleton UiEvent without fields; being an object, all its dispatches compare equal.
 */
package app.invoice2

internal object NextStepEvent : UiEvent
