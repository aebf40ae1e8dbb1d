/*
 * Click handler that reads the customer form through the helper's fragment, builds a
 * WalkingCustomer from it and dispatches a ValidateCustomer action to the view model. In edit mode
 * the customer is wrapped in a ForUpdate carrying the current inspection's id. Otherwise it goes
 * in a ForCreation without an id.
 */
package customerinfo

import android.view.View
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.customerinfo.CustomerInfoAction
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.customerinfo.CustomerInfoAction2

class ContinueClickLambda(val helper: CustomerInfoHelper) : (View) -> Unit {
    override fun invoke(it: View) {
        val tr = helper.viewManagerDelegate
        val binding = tr.binding

        // With a null binding there is no form to read, so the click does nothing.
        if (binding == null) return


        tr.viewModel.run {
            val override2: CustomerInfoAction = if (tr.args.editMode) {
                val walking = tr.customerInfoHelper.toWalkingCustomer(binding)
                CustomerInfoAction.ValidateCustomer(
                    action = CustomerInfoAction2.ForUpdate(
                        inspectionId = tr.inspection.inspectionId,
                        customer = walking
                    )
                )
            } else {

                val patternName = tr.customerInfoHelper.toWalkingCustomer(binding)
                val forCreation: CustomerInfoAction2.ForCreation =
                    CustomerInfoAction2.ForCreation(customer = patternName)
                CustomerInfoAction.ValidateCustomer(
                    action = forCreation
                )
            }
            dispatchAction(override2)
        }
    }
}
