/*
 * Holds a vehicle's service data and two image lists, paper service book images and other
 * documents, for media sync. insertMutations turns every image in both lists into a part mutation
 * keyed by id and mutationId. updateRemotePath later swaps a matching local URL for the remote one
 * in place.
 */
package com.brisavia.purchaseapp.db.ixvono.models

import app.mediasync.FileMutationDao
import app.mediasync.MediaMutation
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput

data class ServiceEntity(
    override val id: Int,
    override val userId:Long,
    override var mutationId: Long = 0,
    val paperServiceBookAvailable: Int? = null,
    val selectedServiceBook: String? = null,
    val digitalServiceBookAvailable: Boolean = false,
    val paperServiceBookImages: List<VehicleImageInput>?=null,
    val selectedAppointmentId: String?=null,
    val selectedAppointmentDate: String?="",
    val selectedAppointmentMileage: String?="",
    val driveBeltWasChanged: Int?,
    val driveBeltDate: String?,
    val driveBeltMileage: String?,
    val warrantyAvailable: Boolean = false,
    val warrantyDate: String? = "",
    val isRoadworthy: Int?,
    val obdReportAvailable: Int? = -1,
    val obdReportEmail: String?="",
    val otherDocuments: List<VehicleImageInput>? = emptyList(),
    val isOriginalEngine:Int?=null,
    val kmEngineExchange:String?="",
    val isMileageManipulated:Int?=null,
    val mileageManipulatedReason:String?=null,
    val inspectionExpiry:String?="",
    val isTotalLoss:Int?=null
): FileMutationDao {


    /**
     * The entity key is mutationId itself, and setEntityKey writes that same field.
     */
    override val entityKey: Long get() = mutationId

    override fun setEntityKey(value: Long) {
        mutationId =  value
    }

    override fun updateRemotePath(url: String, requestUrl: String) {
        // Both lists are searched, so a path that appears in each list is replaced in each.
        replaceImageUrl(url, requestUrl,paperServiceBookImages)
        replaceImageUrl(url, requestUrl, otherDocuments)
    }



    private fun replaceImageUrl(remotePath: String, localPath: String,list: List<VehicleImageInput>?) {
        // Only the first image whose absoluteUrl equals the local path changes. A null list or no
        // match leaves everything as it was, and the item is changed in place, not copied.
        list?.find { it.absoluteUrl == localPath }?.absoluteUrl = remotePath

    }

    override fun insertMutations(list: ArrayList<MediaMutation>) {
        addDocuments(list, paperServiceBookImages)
        addDocuments(list, otherDocuments)

    }

    private fun addDocuments(
        mediaMutations: ArrayList<MediaMutation>,
        list: List<VehicleImageInput>?
    ) {
        // Images from both lists get the same tag string. For example, two paper images and one
        // other document append three mutations, and a null list appends none.
        list?.forEach {
            mediaMutations.add(
                MediaMutation.PartMutation(
                    id,
                    mutationId,
                    it.absoluteUrl,
                    "vehicle__documents__service_book"
                )
            )
        }
    }
}
