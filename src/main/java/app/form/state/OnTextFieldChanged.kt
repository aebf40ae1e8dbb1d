/*
 * FieldEvent carrying a field's new text and the index of that field.
 */
package app.form.state

data class OnTextFieldChanged(val index: Int, val value: String) : FieldEvent
