/*
 * Turns a stored pictures entity into screen state with two sections: general vehicle photos
 * first, then registration documents. A null picture list yields two empty sections. Pictures
 * without an id get a fresh random UUID string on every call, so those ids differ between
 * emissions.
 */
package app.elbevo.data

import app.elbevo.ElbeVoDataState
import app.elbevo.PictureSection
import app.domain.ListMapper
import com.brisavia.purchaseapp.commondomain.api.VehicleImageArea
import com.brisavia.purchaseapp.commondomain.api.VehicleImagePart
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import inspection.pictures.AdditionalPicturesEntity
import java.util.UUID

class ElbeVoGetDataMapper : ListMapper<AdditionalPicturesEntity, ElbeVoDataState>() {
    override fun map(data: AdditionalPicturesEntity): ElbeVoDataState {
        with(data) {
            // Selects by part only, so a general picture from any area lands in the photo section.
            val vehiclePictures = additionalPictures?.filter {
                it.part == VehicleImagePart.GENERAL.rawValue
            }?.map {
                val id = it.id
                if (id == null) {
                    it.copy(id = UUID.randomUUID().toString())
                } else {
                    it
                }
                // Here we're generating ID's for pics if no ID was provided.
            } ?: emptyList()

            val carsSection = PictureSection.Images(
                "eva_app_pi_images_photosListItem_label",
                vehiclePictures
            )

            // Selects only pictures that are both in the documents area and of the registration
            // part.
            val vehicleDocuments = additionalPictures?.filter {
                it.area == VehicleImageArea.DOCUMENTS.rawValue &&
                        it.part == VehicleImagePart.REGISTRATION.rawValue
            }?.map {
                val id = it.id
                if (id == null) {
                    it.copy(id = UUID.randomUUID().toString())
                } else {
                    it
                }
                // Here we're generating ID's for pics if no ID was provided.
            } ?: emptyList()

            val documentsSection = PictureSection.Documents(
                "eva_app_pi_images_documentsListItem_label",
                vehicleDocuments
            )

            return ElbeVoDataState(
                listOf(carsSection, documentsSection)
            )
        }
    }
}
