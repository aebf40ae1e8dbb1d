/*
 * Saves general vehicle pictures for an inspection as one AdditionalPicturesEntity. It writes
 * through EntityUpdater when the save is confirmed, and straight into the inspection store
 * otherwise.
 */
package app.vehicleimage

import app.data.db.EntityUpdater
import app.generalimage.GeneralImagesSaveParams
import app.generalimage.GeneralImagesSaver
import inspection.pictures.AdditionalPicturesEntity
import com.brisavia.purchaseapp.commondomain.api.VehicleImageArea
import com.brisavia.purchaseapp.commondomain.api.VehicleImagePart
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.db.common.models.VehicleMimeType

class VehicleImageWriter(
    val appDatabase: EntityUpdater
) : GeneralImagesSaver {

    /**
     * Every listed image becomes a JPEG input with GENERAL area and part. Its filePath is stored
     * as absoluteUrl. Because the area is GENERAL, VehicleImageRepositoryImpl's filter reads these
     * images back. The entity holds only this list.
     */
    private fun toSaveParams(params: GeneralImagesSaveParams): AdditionalPicturesEntity = AdditionalPicturesEntity(
        id = params.inspectionId,
        userId = params.userId,
        additionalPictures = params.list.map {
            VehicleImageInput(
                hash = it.hash,
                absoluteUrl = it.filePath,
                mimeType = VehicleMimeType.JPEG.name,
                area = VehicleImageArea.GENERAL.name,
                part = VehicleImagePart.GENERAL.name
            )
        }
    )

    override fun saveGeneralImages(params: GeneralImagesSaveParams) {
        // Confirmed saves go through saveEntity, while unconfirmed saves call insert on the store
        // directly. Both use the same entity.
        if (params.isConfirmed) {
            appDatabase.saveEntity(toSaveParams(params))
        } else {
            appDatabase.appDatabaseManager.database.inspectionStore().insert(toSaveParams(params))
        }
    }

}
