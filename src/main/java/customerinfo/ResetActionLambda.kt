/*
 * Callback that dispatches the Confirm action to the view model of the fragment held by the
 * helper.
 */
package customerinfo

import com.brisavia.purchaseapp.featureevaluationcardetails.ui.customerinfo.CustomerInfoAction

class ResetActionLambda(val helper: CustomerInfoHelper) : () -> Unit {
    override fun invoke() {
        helper.viewManagerDelegate.let { tr ->
            tr.viewModel.dispatchAction(CustomerInfoAction.Confirm)
        }
    }
}
