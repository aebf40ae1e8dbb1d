package com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar

class ElectricCarSecondActionLambda(
    private val fragment: ElectricCarFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.dispatchAction(ElectricCarAction.SaveChanges)
    }
}
