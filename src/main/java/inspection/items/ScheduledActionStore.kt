package inspection.items

interface ScheduledActionStore {
    suspend fun deleteAll(
        inspectionId: Int,
    )

    /**
     * Scheduling takes the user id, but cancelling takes only the inspection id.
     */
    suspend fun scheduleExpiry(inspectionId: Int, userId: Long)
    suspend fun cancelExpiry(inspectionId: Int)

    suspend fun rescheduleNotification(inspectionId: Int, userId: Long)

    suspend fun markExpired(inspectionId: Int, userId: Long)

    /**
     * Rejects the price with the reason's id and an optional comment.
     */
    suspend fun updateStatus(
        inspectionId: Int,
        reasonCode: Int,
        comment: String?
    )


}
