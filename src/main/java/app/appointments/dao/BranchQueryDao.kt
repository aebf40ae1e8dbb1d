package app.appointments.dao

import com.brisavia.purchaseapp.db.appointments.models.BranchEntity
import kotlinx.coroutines.flow.Flow

interface BranchQueryDao {
    /**
     * Emits again whenever the branch row changes.
     */
    fun observeBranch(branchId: Int): Flow<BranchEntity>

    suspend fun getBranch(branchId: Int): BranchEntity
}
