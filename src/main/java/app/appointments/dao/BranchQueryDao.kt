package app.appointments.dao

import com.brisavia.purchaseapp.db.appointments.models.BranchEntity
import kotlinx.coroutines.flow.Flow

interface BranchQueryDao {
    /**
     * Emits again whenever the branch row changes.
     * Null while no branch has the id.
     */
    fun observeBranch(branchId: Int): Flow<BranchEntity?>

    /** Null when no branch has the id. */
    suspend fun getBranch(branchId: Int): BranchEntity?
}
