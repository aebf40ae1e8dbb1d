/*
 * Sync entity holding a list of wheels; the short constructor sets mutationId to 0, and entityKey
 * returns mutationId.
 */
package app.wheel

import app.mediasync.SyncEntity

data class ExtraWheelEntity(
    override val id: Int,
    override val userId: Long,
    override var mutationId: Long,
    val wheels: List<WheelItem>
) : SyncEntity {

    constructor(id: Int, userId: Long, items: List<WheelItem>) : this(id, userId, 0, items)

    override val entityKey: Long
        get() = mutationId
}
