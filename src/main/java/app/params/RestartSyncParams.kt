package app.params

/**
 * Holds the sync user id and inspection id for a restart.
 */
data class RestartSyncParams(val syncUserId: Long, val inspectionId: Int)
