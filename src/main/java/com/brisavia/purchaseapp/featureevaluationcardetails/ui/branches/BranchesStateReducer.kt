/*
 * Maps branch commands to the immediate next state and leaves the loading itself to the callback,
 * whose results reach the screen separately.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.branches

import app.base.StateReducer
import branchlist.BranchesCallback

class BranchesStateReducer : StateReducer<BranchesCommand, BranchesState>() {

    var callback: BranchesCallback? = null

    override fun computeState(command: BranchesCommand, state: BranchesState?): BranchesState {
        return when (command) {
            BranchesCommand.ClearBranchesCommand -> BranchesState.Idle

            is BranchesCommand.RetryBranches -> {
                callback?.loadBranches(command.userId)
                BranchesState.Done
            }

            is BranchesCommand.ObtainBranches -> {
                callback?.loadBranches(command.userId)
                BranchesState.Done
            }
        }
    }
}
