/*
 * A note record whose entity key reads and writes mutationId itself, so setting either one changes
 * both.
 */
package com.brisavia.purchaseapp.db.ixvono.models

import app.mediasync.SyncEntity

data class OtherNotesEntity(
    override val id:Int,
    override val userId:Long,
    override var mutationId: Long = 0,
    val comment:String,
):SyncEntity{
    override val entityKey: Long get() = mutationId

    override fun setEntityKey(value: Long) {
        mutationId = value
    }
}
