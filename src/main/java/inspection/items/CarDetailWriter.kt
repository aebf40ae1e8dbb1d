package inspection.items

interface CarDetailWriter {
    /**
     * The evaluation status of one inspection and user; null when it is not stored.
     */
    suspend fun upsert(
        inspectionId: Int,
        userId: Long,
    ): String?
}
