/*
 * Callable that saves a copy of the settings row with its branchId replaced, leaving the passed
 * row object unchanged.
 */
package app.branch3

import entity.BranchRow
import java.util.concurrent.Callable

class SaveUserEntityCallable(
    private val repository: UserRepository,
    private val userEntity: BranchRow,
    private val branchId: Int
) : Callable<Unit> {
    override fun call() {
        repository.database.local.userSettingsDao().save(
            entity = userEntity.copy(branchId = branchId)
        )
    }
}
