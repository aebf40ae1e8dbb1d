package app.purchase.session

import entity.BranchRow
import lf0.i_2
import vf0.p_2

class UserSettingsLoader(
    private val repository: PurchaseUserSessionRepository,
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        // Input must be a Long user id, otherwise the cast throws.
        val userId: Long = it as Long
        val storedUser = repository.database.local.db.userDao().load(userId)
        // Falls back to an empty entity for this user when nothing is stored
        val emptyUser = i_2.c(BranchRow(userId))
        return p_2(storedUser, emptyUser).e(BranchRow(userId)).h()
    }
}
