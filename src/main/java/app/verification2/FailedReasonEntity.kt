/*
 * Immutable value holding a failure reason's name, optional comment and checked flag.
 */
package app.verification2

data class FailedReasonEntity(val reasonName: String, val comment: String?, val isChecked: Boolean)
