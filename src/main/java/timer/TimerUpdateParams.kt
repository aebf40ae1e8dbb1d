package timer

/**
 * Carries the picture file taken for the timer update.
 */
data class TimerUpdateParams(val file: String?)
