/*
 * Singleton UiEvent without data; all its dispatches are one shared instance.
 */
package app.invoice2

internal object UploadCompletedEvent : UiEvent
