/*
 * Singleton FieldEvent for a next click, carrying no payload.
 */
package app.form.state

object OnNextClicked : FieldEvent
