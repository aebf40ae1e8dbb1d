package inspection.branch.interactor

import inspection.branch.model.BranchUi

/**
 * One row of the branch list; the adapter moves the selection between rows.
 */
data class BranchItem(val branch: BranchUi, var selectionState: SelectionState)
