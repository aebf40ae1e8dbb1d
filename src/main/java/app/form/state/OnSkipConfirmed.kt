/*
 * FieldEvent answering the skip confirmation; confirmed is true when not given.
 */
package app.form.state

data class OnSkipConfirmed(val confirmed: Boolean = true) : FieldEvent
