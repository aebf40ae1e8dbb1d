/*
 * Singleton FieldEvent for a cancel click, carrying no payload.
 */
package app.form.state

object OnCancelClicked : FieldEvent
