/*
 * Receives the branch a user picked from the list.
 */
package inspection.branch

import inspection.branch.model.BranchUi

interface BranchSelectionListener {
    fun onBranchSelected(branchUi: BranchUi)
}
