/*
 * Success result; stockNumber is null when the status had none.
 */
package app.evaluation2

data class SubmitSuccess(val stockNumber: String?) : SubmitResult
