/*
 * Use case that stores a user's chosen branch: it loads the user's settings row, or a default row
 * when none is stored, then saves a copy carrying the requested branchId. The result is an
 * Observable that emits no items and completes once the save has finished, or errors if loading or
 * saving fails.
 */
package app.branch3

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.internal.fuseable.FuseToObservable
import io.reactivex.internal.operators.completable.CompletableToObservable
import io.reactivex.internal.operators.maybe.MaybeFlatMapCompletable
import app.domain.ObservableUseCase
import usersettings.SaveUserBranchRequest
import java.util.concurrent.Executor

class SaveUserBranchUseCase(
    executor: Executor,
    private val userRepository: UserRepository
) : ObservableUseCase<SaveUserBranchRequest, Any?>(executor) {
    @Suppress("UNCHECKED_CAST")
    override fun buildObservable(params: SaveUserBranchRequest): Observable<Any?> {
        val userId = params.userId
        val branchId = params.branchId

        fun observeSaveBranch() = userRepository.getUserSettings(userId = userId.toLong())
        // The save runs only if the settings Maybe emits a row; an empty Maybe would complete
        // without saving, which getUserSettings prevents by switching to a default row.
        val mappedSource: Completable = MaybeFlatMapCompletable(
            observeSaveBranch(),
            CreateSaveCallableMapper(
                repository = userRepository,
                branchId = branchId
            )
        )
        // Converts the completable into an observable, using the fused form when available
        return if (mappedSource is FuseToObservable<*>) {
            mappedSource.fuseToObservable() as Observable<Any?>
        } else {
            CompletableToObservable(mappedSource)
        }
    }
}
