/*
 * Sync entity with one nullable flag for each of five body sides: hood, left, back, right and
 * roof.
 */
package app.wheel

import app.mediasync.SyncEntity

data class GardeRaEntity(
    override val id: Int,
    override val userId: Long,
    override var mutationId: Long,
    val hood: Boolean?,
    val left: Boolean?,
    val back: Boolean?,
    val right: Boolean?,
    val roof: Boolean?,
) : SyncEntity {
    /**
     * Every flag defaults to null and mutationId starts at 0.
     */
    constructor(
        id: Int,
        userId: Long,
        hood: Boolean? = null,
        left: Boolean? = null,
        back: Boolean? = null,
        right: Boolean? = null,
        roof: Boolean? = null,
    ) : this(id, userId, 0, hood, left, back, right, roof)

    override val entityKey: Long
        get() = mutationId
}
