package app.purchase.session

import entity.BranchRow
import io.reactivex.Maybe
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty

class UserSettingsLoader(
    private val repository: PurchaseUserSessionRepository,
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        // Input must be a Long user id, otherwise the cast throws.
        val userId: Long = it as Long
        val storedUser = repository.database.appDatabaseManager.db.userDao().observeUser(userId)
        // Falls back to an empty entity for this user when nothing is stored
        val emptyUser = Maybe.just(BranchRow(userId))
        return MaybeSwitchIfEmpty(storedUser, emptyUser).onErrorReturnItem(BranchRow(userId)).toObservable()
    }
}
