/*
 * Builds, for one settings row, a Completable that saves a copy of that row carrying the captured
 * branchId; nothing is written until the Completable is subscribed.
 */
package app.branch3

import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableFromCallable
import entity.BranchRow

class CreateSaveCallableMapper(private val repository: UserRepository, private val branchId: Int) :
    (BranchRow) -> Completable {
    override fun invoke(userEntity: BranchRow): Completable =
        CompletableFromCallable(
            SaveUserEntityCallable(
                repository,
                userEntity,
                branchId
            )
        )
}
