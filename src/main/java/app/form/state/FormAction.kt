/*
 * Sealed marker for form actions such as OnRetryClicked, separate from FieldEvent.
 */
package app.form.state

sealed interface FormAction
