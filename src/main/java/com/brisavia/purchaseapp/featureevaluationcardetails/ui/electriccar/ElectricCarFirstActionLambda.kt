/*
 * Callback that dispatches ElectricCarAction.Refresh to the fragment's view model on each call.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar

internal class ElectricCarFirstActionLambda(
    private val fragment: ElectricCarFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.dispatchAction(ElectricCarAction.Refresh)
    }
}
