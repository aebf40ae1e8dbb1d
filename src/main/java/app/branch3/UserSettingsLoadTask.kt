/*
 * Use case that emits a user's settings row, or a default row, as an Observable run on the given
 * executor.
 */
package app.branch3

import io.reactivex.Observable
import app.domain.ObservableUseCase
import entity.BranchRow
import usersettings.UserGetRequest
import java.util.concurrent.Executor

class UserSettingsLoadTask(executor: Executor, private val userRepository: UserRepository) :
    ObservableUseCase<UserGetRequest, BranchRow>(executor) {
    /**
     * The request's userId is converted to Long, and the Maybe becomes an Observable that emits
     * that single row and then completes.
     */
    override fun buildObservable(params: UserGetRequest): Observable<BranchRow> =
        userRepository.getUserSettings(
            userId = params.userId.toLong()
        ).toObservable()
}
