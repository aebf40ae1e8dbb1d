package app.vehicleimage

import app.data.db.EntityUpdater
import app.generalimage.GeneralImage
import app.generalimage.GeneralImageRepository
import app.generalimage.GeneralImagesGetParams
import inspection.pictures.AdditionalPicturesEntity
import com.brisavia.purchaseapp.commondomain.api.VehicleImageArea
import lf0.i_2
import lf0.l_2
import vf0.m_2
import vf0.p_2

class VehicleImageRepositoryImpl(
    private val appDatabase: EntityUpdater
) : GeneralImageRepository {

    /**
     * Only pictures whose area is GENERAL are returned; a null picture list yields an empty list.
     */
    override fun getImages(params: GeneralImagesGetParams): l_2<List<GeneralImage>> {
        val storedPictures = appDatabase.appDatabaseManager.database.additionalPicturesDao()
            .getAdditionalPictures(params.inspectionId, params.userId)
        val fallback = i_2.c(
            AdditionalPicturesEntity(params.inspectionId, params.userId, additionalPictures = emptyList())
        )
        // An empty entity stands in when nothing is stored for this inspection
        val picturesOrFallback = p_2(storedPictures, fallback)
            .e(AdditionalPicturesEntity(params.inspectionId, params.userId, additionalPictures = emptyList()))
        // The mapped result is cast back to a list of GeneralImage; the mapper is what guarantees
        // that element type.
        @Suppress("UNCHECKED_CAST")
        return m_2(picturesOrFallback, MapFunction(0) { entity ->
            ((entity as AdditionalPicturesEntity).additionalPictures ?: emptyList())
                .filter { it.area == VehicleImageArea.GENERAL.name }
                .map { GeneralImage(it.hash, it.filename) }
        }).h() as l_2<List<GeneralImage>>
    }
}
