/*
 * Wraps the thrown exception as the failure variant of SubmitResult.
 */
package app.evaluation2

data class Failure(
    val exception: Exception,
) : SubmitResult
