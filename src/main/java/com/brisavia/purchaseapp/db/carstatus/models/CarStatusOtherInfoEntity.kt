/*
 * Stores optional inspection answers for one car status record and implements SyncEntity through
 * id, userId and a mutationId that defaults to 0.
 */
package com.brisavia.purchaseapp.db.carstatus.models

import app.mediasync.SyncEntity

/**
 * As a plain class it gets no generated equals, hashCode or copy, so two instances with identical
 * fields still compare unequal. Every answer field defaults to null.
 */
class CarStatusOtherInfoEntity(
    override val id: Int,
    override val userId: Long,
    override var mutationId: Long = 0L,
    var remark: String? = null,
    var isValid: Boolean? = null,
    var isApproved: Boolean? = null,
    var reason: String? = null,
    var isDamaged: Boolean? = null,
    var counter: Int? = null,
    var mileageGroup: Int? = null,
    var isReplaced: Boolean? = null,
    var serviceNote: String? = null,
    var isFlagged: Boolean? = null,
    var description: String? = null,
    var isConfirmed: Boolean? = null,
    var conditionPi: ConditionPiItem? = null,
) : SyncEntity {
    /**
     * Holds no keys.
     */
    object DbKeys {
    }
}
