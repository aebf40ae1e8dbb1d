package app.mediasync

/**
 * Shared contract for synced records: an int id, the owning user and a long entity key (the
 * mutation id) that can be set.
 */
interface SyncEntity {
    val id: Int
    val userId: Long
    var mutationId: Long
    val entityKey: Long
        get() = mutationId

    /**
     * getSyncEntityIds reads this key back to identify each entity.
     */
    fun setEntityKey(key: Long) {
        mutationId = key
    }
}
