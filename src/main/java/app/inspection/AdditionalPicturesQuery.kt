package app.inspection

import app.data.db.EntityUpdater
import solrira.nonsaveddata.CheckNonSavedDataParams
import inspection.pictures.AdditionalPicturesEntity
import app.db.pictures.InspectionStore

/**
 * Holds the entity updater so callers can reach its database; the companion function below takes
 * its store directly.
 */
class AdditionalPicturesQuery(val appDatabase: EntityUpdater) {
    companion object {
        /**
         * Static for Java callers; the stored pictures and a blank entity built from the same
         * inspection and user ids are combined, then mapped through GeneralImageFilter.
         */
        @JvmStatic
        fun loadAdditionalPictures(
            dao: InspectionStore,
            params: CheckNonSavedDataParams
        ) = vf0.m_2(
            vf0.p_2(
                dao.getAdditionalPictures(params.inspectionId, params.userId),
                io.reactivex.Maybe.just(
                    AdditionalPicturesEntity(
                        inspectionId = params.inspectionId,
                        userId = params.userId
                    )
                )
            ),
            IndexedMapper(0, GeneralImageFilter)
        ).h()
    }
}
