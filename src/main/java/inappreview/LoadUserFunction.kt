package inappreview

import io.reactivex.Maybe
import io.reactivex.Observable
import userdao.UserDao
import userstore.BranchRow

/**
 * Loads the stored row of the given user, falling back to a fresh row when none is stored.
 */
internal class LoadUserFunction(private val coordinator: ReviewPromptManager) :
    (Long) -> Observable<BranchRow> {

    /**
     * observeUser may complete empty; both fallbacks make sure one row is always emitted, so later
     * steps still run for a user with no stored row.
     */
    override fun invoke(userId: Long): Observable<BranchRow> {
        val dao: UserDao =
            coordinator.database.getAppDatabaseManager().getDatabase().getUserDao()

        return dao
            .observeUser(userId)
            .switchIfEmpty(Maybe.just(BranchRow(userId)))
            .defaultIfEmpty(BranchRow(userId))
            .toObservable()
    }
}
