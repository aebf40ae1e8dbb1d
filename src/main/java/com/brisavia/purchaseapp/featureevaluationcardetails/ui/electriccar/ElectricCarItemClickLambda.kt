/*
 * Callback that wraps the given item in ElectricCarAction.UpdateItem and dispatches it to the
 * fragment's view model.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar

import electriccar2.ElectricCarItem

internal class ElectricCarItemClickLambda(
    private val fragment: ElectricCarFragment
) : (ElectricCarItem) -> Unit {
    override fun invoke(item: ElectricCarItem) {
        fragment.viewModel.dispatchAction(ElectricCarAction.UpdateItem(item))
    }
}
