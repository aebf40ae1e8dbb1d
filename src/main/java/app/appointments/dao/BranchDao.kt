package app.appointments.dao

import com.brisavia.purchaseapp.db.appointments.models.BranchEntity
import com.brisavia.purchaseapp.db.appointments.models.BranchUpdateEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable

interface BranchDao {
    fun insertBranches(vararg branches: BranchEntity)

    /**
     * Emits the full branch list again on each change.
     */
    fun observeAllBranches(): Observable<List<BranchEntity>>

    fun observeBranchById(branchId: Int): Maybe<BranchEntity>

    /**
     * Branches linked to the given appointment, re-emitted on change.
     */
    fun observeBranchesForAuction(appointmentId: Int): Observable<List<BranchEntity>>

    fun getBranchCount(): Int

    fun updateBranch(branch: BranchUpdateEntity)

    fun observeBranchUpdates(): Flowable<List<BranchUpdateEntity>>

    fun deleteAll(): Completable
}
