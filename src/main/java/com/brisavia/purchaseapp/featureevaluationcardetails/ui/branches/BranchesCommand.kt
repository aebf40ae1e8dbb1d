/*
 * Inputs to BranchesStateReducer: clearing gives Idle; obtain and retry both reload a user's
 * branches.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.branches

sealed class BranchesCommand {
    object ClearBranchesCommand : BranchesCommand()

    data class ObtainBranches(val userId: Long) : BranchesCommand()

    data class RetryBranches(val userId: Long) : BranchesCommand()
}
