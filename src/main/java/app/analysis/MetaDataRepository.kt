package app.analysis

import app.data.db.DatabaseSyncManager
import app.sync4.SyncParams
import app.inspection.model.InspectionMetaEntity
import app.inspection.model.InspectionPiData
import app.inspection.model.MetaData

class MetaDataRepository(
    val appDatabase: DatabaseSyncManager
) {
    /**
     * When no row exists for this inspection and user, an empty MetaData is returned and nothing
     * is written.
     */
    fun getMetaData(params: SyncParams): MetaData {
        val data = appDatabase.localDatabase
            .metaDataDao().find(
                inspectionId = params.inspectionId,
                userId = params.userId
            )
                ?: InspectionMetaEntity(
                    id = params.inspectionId,
                    userId = params.userId,
                    metaData = MetaData(),
                    piData = InspectionPiData()
                )
        return data.metaData
    }

    /**
     * Only metaData is replaced. The stored piData is read first and written back so that saving
     * metadata never erases it.
     */
    fun saveMetaData(params: SyncParams, metaData: MetaData) {
        val data = appDatabase.localDatabase
            .metaDataDao().find(
                inspectionId = params.inspectionId,
                userId = params.userId
            )
        // The find and the save are separate calls, so a concurrent piData write between them
        // would be overwritten.
        appDatabase.localDatabase
            .metaDataDao().save(
                InspectionMetaEntity(
                    id = params.inspectionId,
                    userId = params.userId,
                    metaData = metaData,
                    piData = data?.piData ?: InspectionPiData()
                )
            )
    }
}
