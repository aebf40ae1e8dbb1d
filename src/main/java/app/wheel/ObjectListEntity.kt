package app.wheel

import app.mediasync.SyncEntity

/**
 * Entity that holds a generic list of items.
 */
class ObjectListEntity(
    val entityId: Int,
    override val userId: Long,
    override var mutationId: Long,
    val items: List<Any>
) : SyncEntity {
    override val id: Int
        get() = entityId

    /**
     * The sync key is the mutation id itself; setting it overwrites mutationId.
     */
    override val entityKey: Long
        get() = mutationId
}
