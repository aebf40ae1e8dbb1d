package app.constraints

import logging.WorkLogger

object ConstraintTrackingTags {
    @JvmField
    val CONSTRAINT_TRACKING: String = WorkLogger.tagWithPrefix("ConstraintTrkngWrkr")
}
