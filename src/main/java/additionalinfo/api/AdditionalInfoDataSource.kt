package additionalinfo.api

import kotlinx.coroutines.flow.Flow

/**
 * Persistence for the additional-info step of one inspection, keyed by inspection and user.
 */
interface AdditionalInfoDataSource {
    suspend fun saveDocument(inspectionId: Int, index: Int, userId: Long, tag: String)
    fun observeItem(inspectionId: Int): Flow<*>
    suspend fun saveDetails(inspectionId: Int, userId: Long, part: String)
    suspend fun deleteDetails(inspectionId: Int, userId: Long, part: String)
}
