/*
 * Builds the stored entity keyed by inspection id and user id, with pictures followed by documents
 * in one list. Loading later splits this list again by part and area.
 */
package app.elbevo.data

import app.elbevo.ElbeVoSaveParams
import app.domain.ListMapper
import inspection.pictures.AdditionalPicturesEntity

class ElbeVoSaveDataMapper : ListMapper<ElbeVoSaveParams, AdditionalPicturesEntity>() {
    override fun map(data: ElbeVoSaveParams): AdditionalPicturesEntity {
        with(data) {
            return AdditionalPicturesEntity(
                id = inspectionId,
                userId = userId,
                additionalPictures = data.pictures + data.documents
            )
        }
    }
}
