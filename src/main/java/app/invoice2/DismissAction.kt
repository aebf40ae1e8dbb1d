/*
 * Event with no data that makes UploadActionHandler close the submit confirmation dialog and log a
 * cancel.
 */
package app.invoice2

object DismissAction : UiEvent
