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
     * The branch with the given id (the generated query filters on the branches' id), re-emitted on change.
     */
    fun observeBranchesForAuction(appointmentId: Int): Observable<BranchEntity>

    fun getBranchCount(): Int

    /**
     * The branch of the given id (the VIN page passes its branch's id), re-emitted on change.
     */
    fun branches(merchantVat: Int): Observable<BranchEntity>

    fun updateBranch(branch: BranchUpdateEntity)

    fun observeBranchUpdates(): Flowable<List<BranchUpdateEntity>>

    fun deleteAll(): Completable
}
