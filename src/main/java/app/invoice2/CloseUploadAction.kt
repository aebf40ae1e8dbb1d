/*
 * Event with no data that makes UploadActionHandler start the upload and close the confirmation
 * dialog.
 */
package app.invoice2

object CloseUploadAction : UiEvent
