/*
 * Holds one inspection's additional vehicle details and turns its attached images into media
 * mutations. insertMutations appends one part mutation for each image in documentImages and
 * certificateImages, each tagged with the entity's id and mutationId and a part name for its
 * document type. updateRemotePath later changes a matching image's path to a new URL. Both methods
 * share the two image lists and mutate them in place.
 */
package com.brisavia.purchaseapp.db.cardetails.models

import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import app.mediasync.FileMutationDao
import app.mediasync.MediaMutation

/**
 * Because the constructor is internal, only code in the same module can create instances.
 */
data class AdditionalInfoEntity internal constructor(
    override val id: Int,
    override val userId: Long,
    override var mutationId: Long = 0,
    var carRegistrationAvailable: Int = 0,
    var documentImages: List<VehicleImageInput>? = emptyList(),
    var firstRegistrationDateAvailable: Int = 0,
    var firstRegistrationDate: String = "",
    var cocEmissionKeyNumber: String = "",
    var lastRegistrationDateAvailable: Int = 0,
    var lastRegistrationDate: String = "",
    var isDeregistered: Int = 0,
    var deregistrationDate: String = "",
    var titleBriefAvailable: Int = 0,
    var certificateOfConformityAvailable: Int = 0,
    var certificateImages: List<VehicleImageInput>? = emptyList(),
    var wasInCommercialUse: Int = 0,
    var commercialUseType: String? = null,
    var expiringDate: String? = "",
    var keysAmount: Int? = 1,
    var envClass: String? = "",
    var vatType: Int? = -1,
    var vatPartition: Float? = 0f,
    var licensePlateType: Int? = -1,
    var licensePlate: String? = "",
    var countryOfOrigin: Int? = -1,
    var ownersNumberAvailable: Int? = 0,
    var numberOfOwners: Int? = null,
    var seats: Int? = -1,
    var isFinanced: Int = 0,
    var originalEngine: Int = 0,
    var kmEngineExchange: String = "",
    var lpgAvailable: Int = 0,
    var lpgNote: String? = "",
    var isModified: Int = 0,
    var modifiedNote: String? = "",
    var co2EmissionAvailable: Int = 0,
    var co2Emission: String = "",
    var piData: AdditionalInfoPiData? = null,
    var countryOfRegistration: Int? = -1,
    var inventoryType: String = "",
    var ownerType: Int? = -1,
) : FileMutationDao {

    object DbKeys

    // Appends to the caller's list instead of returning a new one. A null image list adds nothing.
    // Every mutation takes id and mutationId as they are at call time.
    override fun insertMutations(list: ArrayList<MediaMutation>) {
        documentImages?.forEach { file ->
            list.add(
                MediaMutation.PartMutation(
                    inspectionId = id,
                    mutationId = mutationId,
                    path = file.absoluteUrl,
                    part = "vehicle__documents__registration",
                )
            )
        }
        // Certificate images are added after all registration images, so they always come later in
        // the list.
        certificateImages?.forEach { file ->
            list.add(
                MediaMutation.PartMutation(
                    inspectionId = id,
                    mutationId = mutationId,
                    path = file.absoluteUrl,
                    part = "vehicle__documents__coc",
                )
            )
        }
    }

    // Only the first image in each list whose path matches requestUrl is updated
    override fun updateRemotePath(url: String, requestUrl: String) {
        // Matching uses exact string equality. The image object is changed in place, so the list
        // itself is never replaced.
        documentImages?.firstOrNull { it.absoluteUrl == requestUrl }?.let {
            it.absoluteUrl = url
        }

        certificateImages?.firstOrNull { it.absoluteUrl == requestUrl }?.let {
            it.absoluteUrl = url
        }
    }
}
