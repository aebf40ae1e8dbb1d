package timer

/**
 * Names the test drive whose timer is finished.
 */
data class TimerActionParams(val inspectionId: Int, val userId: Long)
