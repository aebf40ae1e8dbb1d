package app.lorlabex

import entity.BranchRow

/**
 * Declared as Int? but never returns null, because of the -1 fallback.
 */
object NullableIntExtractor : Function1<BranchRow, Int?> {
    override fun invoke(p1: BranchRow): Int {
        // -1 marks a row without a branch
        return p1.branchId ?: -1
    }
}
