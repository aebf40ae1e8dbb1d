package com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar

class ElectricCarThirdActionLambda(
    private val fragment: ElectricCarFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.dispatchAction(ElectricCarAction.Back)
    }
}
