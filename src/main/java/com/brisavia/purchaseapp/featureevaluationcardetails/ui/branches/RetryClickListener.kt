/*
 * Handles the retry click by running a RetryBranches command for the stored user through the view
 * model's reducer and posting the returned state.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.branches

import android.view.View

internal class RetryClickListener(
    private val fragment: BranchesFragment, private val userId: Long
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(fragment.viewModel) {
            val command = BranchesCommand.RetryBranches(userId)
            if (liveState.value != null) {
                liveState.postValue(stateReducer.process(command))
            }
        }
    }
}
