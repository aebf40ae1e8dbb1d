/*
 * Snapshot of one test drive's times and images, built by refreshCache and read on each
 * observeTimer tick.
 */
package timer

internal data class TimerData(
    val startTime: Long,
    val userId: Long = 0,
    val inspectionId: Int = 0,
    val finishTime: Long?,
    val finished: Boolean,
    val beforeImagePath: String?,
    val afterImagePath: String?
)
