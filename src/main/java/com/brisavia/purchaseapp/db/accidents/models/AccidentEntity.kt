/*
 * Holds a vehicle's accident and repair answers and turns its invoice images into media mutations.
 * mutationId serves as the entity key, read and written through the interface.
 */
package com.brisavia.purchaseapp.db.accidents.models

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import app.mediasync.FileMutationDao
import app.mediasync.MediaMutation

data class AccidentEntity(
    override val id: Int,
    override val userId: Long,
    override var mutationId: Long = 0,
    val wasInAccident: Boolean?,
    val repairStatus: String? = null,
    val repairedBy: String? = null,
    val invoiceImages: List<VehicleImageInput>? = null,
    val repairCost: String? = null,
    val isRepairCostsAvailable: Boolean? = null,
) : FileMutationDao {

    /**
     * Returns mutationId, so it is 0 until setEntityKey assigns a key.
     */
    override val entityKey: Long
        get() = mutationId

    override fun setEntityKey(key: Long) {
        this.mutationId = key
    }

    /**
     * Adds one PartMutation per invoice image, each stamped with the mutationId current at this
     * call. A null list adds nothing, and a key set afterwards does not reach mutations already
     * added.
     */
    override fun insertMutations(mutations: ArrayList<MediaMutation>) {
        invoiceImages?.forEach { mutations.add(MediaMutation.PartMutation(id, mutationId, it.absoluteUrl, serverPathKey)) }
    }

    // Points the first invoice image whose url equals requestUrl at the given url.
    override fun updateRemotePath(url: String, requestUrl: String) {
        invoiceImages?.firstOrNull { it.absoluteUrl == requestUrl }?.apply { this.absoluteUrl = url }
    }

    companion object {
        const val serverPathKey = "vehicle__accident_image"
    }

}
