/*
 * Data-less singleton UiEvent; being an object, it is matched by type alone.
 */
package app.invoice2

internal object RetryUploadEvent : UiEvent
