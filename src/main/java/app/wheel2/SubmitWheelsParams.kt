/*
 * Matches SaveWheelsParams plus skipped, which is false when callers leave it out.
 */
package app.wheel2

data class SubmitWheelsParams(
    val inspectionId: Int,
    val userId: Long,
    val areExtraWheelRequested: Boolean,
    val list: List<Wheel>,
    val skipped: Boolean = false
)
