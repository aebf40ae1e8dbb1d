package app.purchase.session

import entity.BranchRow
import io.reactivex.internal.operators.completable.CompletableFromCallable

class SaveUserRequestFunction(
    private val repository: PurchaseUserSessionRepository,
    private val current: Int,
) : Function1<Any?, Any?> {
    /**
     * Input must be a BranchRow; the save is wrapped, so nothing is written until the returned FlowableFromCallable
     * runs.
     */
    override fun invoke(it: Any?): Any? {
        val userEntity: BranchRow = it as BranchRow
        return CompletableFromCallable(
            SaveUserCallable(
                repository,
                userEntity,
                current,
            ),
        )
    }
}
