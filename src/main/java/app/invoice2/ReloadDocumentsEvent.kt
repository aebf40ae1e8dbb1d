/*
 * Singleton event the view model dispatches itself whenever the documents flow reports a complete
 * or failed upload.
 */
package app.invoice2

internal object ReloadDocumentsEvent : UiEvent
