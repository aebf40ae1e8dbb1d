/*
 * Maps a save request to a service entity. A confirmed request is stored through the updater's
 * saveEntity; otherwise the entity is inserted straight through the service DAO.
 */
package app.service

import app.data.db.EntityUpdater
import inspection3.SaveServiceCallback
import inspection3.SaveServiceParams

internal class ServiceEntityStore(val database: EntityUpdater, val serviceItemMapper: ServiceEntityMapper) :
    SaveServiceCallback {

    override fun save(params: SaveServiceParams) {
        val serviceEntity = serviceItemMapper(params)
        if (params.isConfirmed) {
            database.saveEntity(serviceEntity)
        } else {
            database.appDatabaseManager.database.serviceDao()
                .insertService(serviceEntity)
        }
    }
}
