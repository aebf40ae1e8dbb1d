package app.mediasync

/**
 * Shared contract for synced records: an int id, the owning user and a long entity key that can be
 * set.
 */
interface SyncEntity {
    val id: Int
    fun getUserId(): Long
    fun getEntityKey(): Long
    /**
     * getSyncEntityIds reads this key back to identify each entity.
     */
    fun setEntityKey(key: Long)
}
