package additionalinfo.api

import branch.Branch
import kotlinx.coroutines.flow.Flow
import vehicle.graphql.InspectionDetailsFragment

/**
 * The licence plate page's store: a plate submitted for a new, a PI or an existing inspection, and the branch row.
 */
interface AdditionalInfoDataSource {
    suspend fun saveDocument(branchId: Int, inspectionId: Int, lastChangedTime: Long, licensePlate: String): InspectionDetailsFragment?
    fun observeItem(id: Int): Flow<Branch?>
    suspend fun saveDetails(branchId: Int, lastChangedTime: Long, licensePlate: String): InspectionDetailsFragment?
    suspend fun deleteDetails(branchId: Int, lastChangedTime: Long, licensePlate: String): InspectionDetailsFragment?
}
