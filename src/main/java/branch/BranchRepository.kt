package branch

import xf0.e0_2

interface BranchRepository {
    /**
     * Takes BranchAllQuery only, so no filtered fetch exists here.
     */
    fun fetchBranches(query: BranchAllQuery): e0_2
}
