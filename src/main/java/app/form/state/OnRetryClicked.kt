/*
 * Singleton retry action, typed as FormAction rather than FieldEvent, without payload.
 */
package app.form.state

object OnRetryClicked : FormAction
