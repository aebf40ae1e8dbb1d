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
     * Here userId is an Int, unlike the Long used elsewhere, and createdAt is a string.
     */
    suspend fun updateStatus(
        inspectionId: Int,
        userId: Int,
        createdAt: String
    )


}
