/*
 * Declares blocking get, insert and delete of AdditionalPicturesEntity by id and userId, plus an
 * RxJava Maybe lookup.
 */
package app.db.pictures

import inspection.pictures.AdditionalPicturesEntity
import io.reactivex.Maybe

interface InspectionStore {
    fun getById(id: Int, userId: Long): AdditionalPicturesEntity

    fun insert(inspection: AdditionalPicturesEntity)

    fun deleteById(id: Int, userId: Long)

    fun observeById(id: Int, userId: Long): Maybe<AdditionalPicturesEntity>
}
