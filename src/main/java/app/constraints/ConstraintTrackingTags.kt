/*
 * Holds one shared log tag, built with the WorkManager Logger prefix helper.
 */
package app.constraints

import androidx.work.Logger

object ConstraintTrackingTags {
    @JvmField
    val CONSTRAINT_TRACKING: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
