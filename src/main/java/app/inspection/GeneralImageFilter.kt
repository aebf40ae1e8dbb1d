/*
 * Keeps only the additional pictures whose area string equals the name of the GENERAL image area.
 * A null picture list gives an empty list instead.
 */
package app.inspection

import com.brisavia.purchaseapp.commondomain.api.VehicleImageArea
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import inspection.pictures.AdditionalPicturesEntity

object GeneralImageFilter : (AdditionalPicturesEntity) -> List<VehicleImageInput> {
    override fun invoke(entity: AdditionalPicturesEntity): List<VehicleImageInput> =
        entity.additionalPictures?.filter { it.area == VehicleImageArea.GENERAL.name } ?: emptyList()
}
