/*
 * Wraps a list of ExtendedGardeRaDbItem rows as a sync entity; the short constructor starts
 * mutationId at 0, and entityKey returns mutationId.
 */
package app.wheel

import app.mediasync.SyncEntity

data class ExtendedGardeRaEntity(
    override val id: Int,
    override val userId: Long,
    override var mutationId: Long,
    val items: List<ExtendedGardeRaDbItem>
) : SyncEntity {
    constructor(id: Int, userId: Long, items: List<ExtendedGardeRaDbItem>) : this(
        id,
        userId,
        0,
        items
    )

    override val entityKey: Long
        get() = mutationId
}
