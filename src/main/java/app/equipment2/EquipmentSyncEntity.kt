/*
 * Syncable equipment record; its mutationId is mutable and defaults to zero.
 */
package app.equipment2

import app.mediasync.SyncEntity

data class EquipmentSyncEntity(
    override val id: Int,
    override val userId: Long,
    override var mutationId: Long = 0L,
    val items: List<EquipmentSyncDataEntity>,
) : SyncEntity
