package app.purchase.session

import entity.BranchRow
import java.util.concurrent.Callable

class SaveUserCallable(
    private val repository: PurchaseUserSessionRepository,
    private val userEntity: BranchRow,
    private val current: Int,
) : Callable<Unit> {
    /**
     * Saves a copy with branchId replaced, so the passed entity itself is left unchanged.
     */
    override fun call() {
        repository.database.appDatabaseManager.db.userDao()
            .insertUser(userEntity.copy(branchId = current))
    }
}
