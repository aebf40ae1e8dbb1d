/*
 * Saves through one of two paths and loads one stored entity mapped to screen state. Confirmed
 * saves go through the updater's saveEntity; unconfirmed ones are inserted straight into the
 * inspection store. Loading looks up the entity by inspection id and user id.
 */
package app.elbevo.data

import app.elbevo.ElbeVoDataState
import app.elbevo.ElbeVoGetParams
import app.elbevo.ElbeVoRepository
import app.elbevo.ElbeVoSaveParams
import app.data.db.EntityUpdater
import inspection.pictures.AdditionalPicturesEntity
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable

class ElbeVoRepositoryImpl(
    private val elbeVoGetDataMapper: ElbeVoGetDataMapper,
    private val elbeVoSaveDataMapper: ElbeVoSaveDataMapper,
    private val purchaseAppDatabase: EntityUpdater
) : ElbeVoRepository {
    override fun save(params: ElbeVoSaveParams) {
        val entity = elbeVoSaveDataMapper.map(params)
        with(params) {
            // The confirmed flag is the only thing that picks the write path; the same mapped
            // entity is used either way.
            if (confirmed) {
                purchaseAppDatabase.saveEntity(entity)
            } else {
                val db = purchaseAppDatabase.appDatabaseManager.database.inspectionStore()
                db.insert(entity)
            }
        }
    }

    override fun load(params: ElbeVoGetParams): Observable<ElbeVoDataState> {
        val userId = params.userId
        val inspectionId = params.inspectionId
        val db = purchaseAppDatabase.appDatabaseManager.database.inspectionStore()
        val elbeVoFromDB = db.observeById(inspectionId, userId)
        // Falls back to an entity without pictures when nothing is stored yet.
        val emptyPictures = Maybe.just(AdditionalPicturesEntity(inspectionId, userId, emptyList()))
        // switchIfEmpty and toObservable turn the lookup into an observable that emits one state
        // and then completes.
        return elbeVoFromDB.switchIfEmpty(emptyPictures)
            .toObservable()
            .map(Function1Adapter(elbeVoGetDataMapper::map))
    }
}
