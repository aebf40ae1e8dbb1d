package work.constraints

import q6.q_2

/**
 * Log tag of the constraints tracker.
 */
val TAG: String = q_2.f("WorkConstraintsTracker")
