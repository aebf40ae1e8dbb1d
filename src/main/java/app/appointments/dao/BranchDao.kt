package app.appointments.dao

import com.brisavia.purchaseapp.db.appointments.models.BranchEntity
import com.brisavia.purchaseapp.db.appointments.models.BranchUpdateEntity
import tf0.c_2
import vf0.j_2
import xf0.r_2

interface BranchDao {
    fun insertBranches(vararg branches: BranchEntity)

    /**
     * Emits the full branch list again on each change.
     */
    fun observeAllBranches(): r_2<List<BranchEntity>>

    fun observeBranchById(branchId: Int): j_2<BranchEntity>

    /**
     * Branches linked to the given appointment, re-emitted on change.
     */
    fun observeBranchesForAuction(appointmentId: Int): r_2<List<BranchEntity>>

    fun getBranchCount(): Int

    fun updateBranch(branch: BranchUpdateEntity)

    fun observeBranchUpdates(): c_2<List<BranchUpdateEntity>>
}
