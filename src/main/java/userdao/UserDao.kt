/*
 * Declares access to user rows by id, with Rx, coroutine and blocking variants, plus a clear.
 */
package userdao

import entity.BranchRow
import io.reactivex.Completable
import io.reactivex.Maybe

internal interface UserDao {
    fun observeUser(id: Long): Maybe<BranchRow>

    suspend fun loadUser(id: Long): BranchRow?

    fun clear(): Completable

    fun insertUser(user: BranchRow)
}
