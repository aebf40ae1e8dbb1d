/*
 * Singleton FieldEvent for a back press, carrying no payload.
 */
package app.form.state

object OnBackPressed : FieldEvent
