/*
 * Declares inspection persistence keyed by both id and userId. Reads come back as an RxJava Maybe,
 * a suspending result or a Flow. Writes are blocking or suspending updates of status, buyer,
 * seller info and whole rows.
 */
package app.db.inspection

import app.inspection.model.BuyerInfo
import app.inspection.model.InspectionEntity
import app.inspection.model.SellerInfo
import kotlinx.coroutines.flow.Flow
import io.reactivex.Maybe

interface InspectionDao {
    /**
     * Returns an RxJava Maybe for one lookup; observeByIdFlowable is the coroutine Flow variant.
     */
    fun observeByIdFlow(id: Int, userId: Long): Maybe<InspectionEntity>

    suspend fun getByIdSuspend(id: Int, userId: Long): InspectionEntity

    suspend fun updateActions(id: Int, userId: Long, buyerInfo: BuyerInfo?)

    suspend fun fetchById(id: Int, userId: Long): InspectionEntity

    fun updateStatus(id: Int, userId: Long, inspectionStatus: String?)

    fun insertInspection(inspectionEntity: InspectionEntity)

    fun updateSellerInfo(id: Int, userId: Long, sellerInfo: SellerInfo?)

    fun observeByIdFlowable(id: Int, userId: Long): Flow<InspectionEntity?>
}
