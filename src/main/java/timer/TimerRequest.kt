package timer

/**
 * Names the test drive whose timer is asked for.
 */
data class TimerRequest(val inspectionId: Int, val userId: Long)
