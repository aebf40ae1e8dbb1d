/*
 * Holds the equipment list and comment for one car status record, implementing SyncEntity through
 * id, userId and the mutable mutationId.
 */
package com.brisavia.purchaseapp.db.carstatus.models

import app.mediasync.SyncEntity

/**
 * Equality, hashing and copy compare all five properties, including mutationId and comment. The
 * secondary constructor sets mutationId to 0 and comment to empty.
 */
data class CarStatusOtherEquipmentEntity(
    override val id: Int,
    override val userId: Long,
    override var mutationId: Long,
    val comment: String,
    val equipments: List<EquipmentItem>,
) : SyncEntity {
    // Secondary constructor for easier initialization with default values
    constructor(
        id: Int,
        userId: Long,
        equipments: List<EquipmentItem>,
    ) : this(
        id = id,
        userId = userId,
        mutationId = 0L,
        comment = "",
        equipments = equipments,
    )
}
