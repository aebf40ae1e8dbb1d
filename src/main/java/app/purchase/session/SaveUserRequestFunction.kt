package app.purchase.session

import entity.BranchRow
import tf0.c_2

class SaveUserRequestFunction(
    private val repository: PurchaseUserSessionRepository,
    private val current: Int,
) : Function1<Any?, Any?> {
    /**
     * Input must be a BranchRow; the save is wrapped, so nothing is written until the returned c_2
     * runs.
     */
    override fun invoke(it: Any?): Any? {
        val userEntity: BranchRow = it as BranchRow
        return c_2(
            SaveUserCallable(
                repository,
                userEntity,
                current,
            ),
        )
    }
}
