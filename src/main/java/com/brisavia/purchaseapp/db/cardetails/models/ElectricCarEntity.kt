/*
 * Wraps electric car data as a FileMutationDao so its supporting documents join media syncing:
 * insertMutations queues one mutation per document, and updateRemotePath later replaces a matching
 * document's URL.
 */
package com.brisavia.purchaseapp.db.cardetails.models

import app.mediasync.FileMutationDao
import app.mediasync.MediaMutation

data class ElectricCarEntity(
    override val id: Int,
    override val userId: Long,
    override var mutationId: Long = 0L,
    val electricCarData: ElectricCarData?,
) : FileMutationDao {

    /**
     * Only the first document whose absoluteUrl equals requestUrl is changed; null data or no
     * match leaves everything unchanged.
     */
    override fun updateRemotePath(url: String, requestUrl: String) {
        electricCarData?.supportingDocuments?.find { it.absoluteUrl == requestUrl }?.absoluteUrl = url
    }

    override fun insertMutations(list: ArrayList<MediaMutation>) {
        electricCarData?.supportingDocuments?.forEach {
            // Each mutation carries this entity's id and current mutationId.
            list.add(MediaMutation.PartMutation(id, mutationId, it.absoluteUrl, "vehicle__documents__electric-vehicle"))
        }
    }
}
