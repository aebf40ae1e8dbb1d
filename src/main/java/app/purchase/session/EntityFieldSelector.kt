package app.purchase.session

import entity.BranchRow

internal object EntityFieldSelector : Function1<Any?, Any?> {
    /**
     * Input must be a BranchRow; returns only its branchId field.
     */
    override fun invoke(it: Any?): Any? {
        val loggedInUser: BranchRow = it as BranchRow
        return loggedInUser.branchId
    }
}
