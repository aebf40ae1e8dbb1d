/*
 * Reads the general-area vehicle pictures of an inspection from the local inspection store and
 * emits them as GeneralImage lists.
 */
package app.vehicleimage

import app.data.db.EntityUpdater
import app.generalimage.GeneralImage
import app.generalimage.GeneralImageRepository
import app.generalimage.GeneralImagesGetParams
import inspection.pictures.AdditionalPicturesEntity
import com.brisavia.purchaseapp.commondomain.api.VehicleImageArea
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.internal.operators.maybe.MaybeMap
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty

class VehicleImageRepositoryImpl(
    private val appDatabase: EntityUpdater
) : GeneralImageRepository {

    override fun getGeneralImages(params: GeneralImagesGetParams): Observable<List<GeneralImage>> {
        // The stored entity is looked up by inspection id and user id. It may complete empty.
        val storedPictures = appDatabase.appDatabaseManager.database.inspectionStore()
            .observeById(params.inspectionId, params.userId)
        val fallback = Maybe.just(
            AdditionalPicturesEntity(params.inspectionId, params.userId, additionalPictures = emptyList())
        )
        // An empty entity stands in when nothing is stored for this inspection
        val picturesOrFallback = MaybeSwitchIfEmpty(storedPictures, fallback)
            .defaultIfEmpty(AdditionalPicturesEntity(params.inspectionId, params.userId, additionalPictures = emptyList()))
        // The mapping treats null additionalPictures as empty and keeps only entries whose area
        // equals GENERAL's name. Each kept entry becomes GeneralImage(hash, absoluteUrl). For
        // example, a stored entity with one GENERAL picture and one picture of another area yields
        // a one-element list.
        @Suppress("UNCHECKED_CAST")
        return MaybeMap(picturesOrFallback, MapFunction(0) { entity ->
            ((entity as AdditionalPicturesEntity).additionalPictures ?: emptyList())
                .filter { it.area == VehicleImageArea.GENERAL.name }
                .map { GeneralImage(it.hash, it.absoluteUrl) }
        }).toObservable() as Observable<List<GeneralImage>>
    }
}
