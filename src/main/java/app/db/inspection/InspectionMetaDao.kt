/*
 * Declares inspection metadata storage keyed by id and user: a suspending insert, a nullable
 * one-shot read and a Flow.
 */
package app.db.inspection

import app.inspection.model.InspectionMetaEntity
import kotlinx.coroutines.flow.Flow

interface InspectionMetaDao {
    suspend fun insertMeta(meta: InspectionMetaEntity)

    fun observeMetaFlow(id: Int, userId: Long): Flow<InspectionMetaEntity?>

    suspend fun getMeta(id: Int, userId: Long): InspectionMetaEntity?
}
