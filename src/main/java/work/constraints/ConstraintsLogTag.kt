package work.constraints

import androidx.work.Logger

/**
 * Log tag of the constraints tracker.
 */
val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")
