package app.vehicleimage

import app.data.db.EntityUpdater
import app.generalimage.GeneralImage
import app.generalimage.GeneralImageRepository
import app.generalimage.GeneralImagesGetParams
import inspection.pictures.AdditionalPicturesEntity
import com.brisavia.purchaseapp.commondomain.api.VehicleImageArea
import io.reactivex.Maybe
import io.reactivex.Observable
import vf0.m_2
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty

class VehicleImageRepositoryImpl(
    private val appDatabase: EntityUpdater
) : GeneralImageRepository {

    /**
     * Only pictures whose area is GENERAL are returned; a null picture list yields an empty list.
     */
    override fun getImages(params: GeneralImagesGetParams): Observable<List<GeneralImage>> {
        val storedPictures = appDatabase.appDatabaseManager.database.inspectionStore()
            .observeById(params.inspectionId, params.userId)
        val fallback = Maybe.c(
            AdditionalPicturesEntity(params.inspectionId, params.userId, additionalPictures = emptyList())
        )
        // An empty entity stands in when nothing is stored for this inspection
        val picturesOrFallback = MaybeSwitchIfEmpty(storedPictures, fallback)
            .e(AdditionalPicturesEntity(params.inspectionId, params.userId, additionalPictures = emptyList()))
        // The mapped result is cast back to a list of GeneralImage; the mapper is what guarantees
        // that element type.
        @Suppress("UNCHECKED_CAST")
        return m_2(picturesOrFallback, MapFunction(0) { entity ->
            ((entity as AdditionalPicturesEntity).additionalPictures ?: emptyList())
                .filter { it.area == VehicleImageArea.GENERAL.name }
                .map { GeneralImage(it.hash, it.filename) }
        }).h() as Observable<List<GeneralImage>>
    }
}
