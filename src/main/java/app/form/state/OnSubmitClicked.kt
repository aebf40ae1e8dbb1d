/*
 * Singleton FieldEvent for a submit click, carrying no payload.
 */
package app.form.state

object OnSubmitClicked : FieldEvent
