/*
 * Predicate that is true only for a Branch whose id equals the branchId given at construction.
 */
package app.evaluation.sync

import branch.Branch

class BranchIdMatcher(val branchId: Int) : (Branch) -> Boolean {
    override fun invoke(branch: Branch) = branch.id == branchId
}
