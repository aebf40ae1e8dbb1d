/*
 * Reads the additional pictures stored for one inspection and user, and emits only the pictures in
 * the general image area as an observable list.
 */
package app.inspection

import app.data.db.EntityUpdater
import solrira.nonsaveddata.CheckNonSavedDataParams
import inspection.pictures.AdditionalPicturesEntity
import app.db.pictures.InspectionStore

class AdditionalPicturesQuery(val appDatabase: EntityUpdater) {
    companion object {
        /**
         * If the lookup finds nothing, a new entity with the same inspection and user ids takes
         * its place, so one list is still emitted.
         */
        @JvmStatic
        fun loadAdditionalPictures(
            dao: InspectionStore,
            params: CheckNonSavedDataParams
        ) = io.reactivex.internal.operators.maybe.MaybeMap(
            dao.observeById(params.inspectionId, params.userId).switchIfEmpty(
                io.reactivex.Maybe.just(
                    AdditionalPicturesEntity(
                        id = params.inspectionId,
                        userId = params.userId
                    )
                )
            ),
            SwitchMapperC2(0, GeneralImageFilter)
        ).toObservable()
    }
}
