package additionalinfo.api

import app.flow2.d0_2

/**
 * Persistence for the additional-info step of one inspection, keyed by inspection and user.
 */
interface AdditionalInfoDataSource {
    suspend fun saveDocument(inspectionId: Int, index: Int, userId: Long, tag: String)
    fun observeItem(inspectionId: Int): d0_2<*>
    suspend fun saveDetails(inspectionId: Int, userId: Long, part: String)
    suspend fun deleteDetails(inspectionId: Int, userId: Long, part: String)
}
