/*
 * Declares a blocking read and upsert of sync records held as InspectionMetaEntity, keyed by id
 * and userId.
 */
package app.db.inspection

import app.inspection.model.InspectionMetaEntity

interface TortaTecDao {

    fun getSyncRecord(id: Int, userId: Long): InspectionMetaEntity?

    fun upsertSyncRecord(record: InspectionMetaEntity)
}
