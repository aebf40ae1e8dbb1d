package branchlist

/**
 * What the branches screen's state reducer calls back when branches are to be (re)loaded for a
 * user; the branches view model implements it.
 */
interface BranchesCallback {
    fun loadBranches(userId: Long)
}
