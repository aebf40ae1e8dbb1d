package app.params

/**
 * Holds the user id and inspection id for a sync message.
 */
data class SyncMessageParams(val userId: Long, val inspectionId: Int)
