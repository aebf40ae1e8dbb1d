/*
 * Reads and writes the metadata half of a sync record that the local database keys by inspection
 * id and sync user id. getMetaData never returns null and falls back to an empty MetaData.
 * saveMetaData replaces the whole record but carries over the stored piData.
 */
package app.analysis

import app.data.db.DatabaseSyncManager
import app.sync4.SyncParams
import app.inspection.model.InspectionMetaEntity
import app.inspection.model.InspectionPiData
import app.inspection.model.MetaData

class MetaDataRepository(
    val appDatabase: DatabaseSyncManager
) {
    fun getMetaData(params: SyncParams): MetaData {
        // A missing record gives a default entity that is only built in memory and never stored,
        // so reading alone writes nothing.
        val data = appDatabase.localDatabase
            .tortaTecDao().getSyncRecord(
                id = params.inspectionId,
                userId = params.syncUserId
            )
                ?: InspectionMetaEntity(
                    id = params.inspectionId,
                    userId = params.syncUserId,
                    metaData = MetaData(),
                    piData = InspectionPiData()
                )
        return data.metaData
    }

    fun saveMetaData(params: SyncParams, metaData: MetaData) {
        // This read comes before the upsert so the existing piData goes into the new entity;
        // without it, every metadata save would reset piData to a fresh InspectionPiData.
        val data = appDatabase.localDatabase
            .tortaTecDao().getSyncRecord(
                id = params.inspectionId,
                userId = params.syncUserId
            )
        appDatabase.localDatabase
            .tortaTecDao().upsertSyncRecord(
                InspectionMetaEntity(
                    id = params.inspectionId,
                    userId = params.syncUserId,
                    metaData = metaData,
                    piData = data?.piData ?: InspectionPiData()
                )
            )
    }
}
