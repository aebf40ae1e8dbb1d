/*
 * A syncable set of a user's wheel items, whose entityKey is its mutationId and is changed through
 * setEntityKey.
 */
package app.wheel

import app.mediasync.SyncEntity

data class WheelEntity(
    override val id: Int,
    override val userId: Long,
    override var mutationId: Long,
    val wheels: List<WheelItem>
) : SyncEntity {

    /**
     * Starts mutationId at 0 for callers that have no key yet.
     */
    constructor(
        id: Int,
        userId: Long,
        wheels: List<WheelItem>,
    ) : this(id, userId, 0L, wheels)

    override val entityKey: Long
        get() = mutationId

    override fun setEntityKey(entityKey: Long) {
        mutationId = entityKey
    }

}
