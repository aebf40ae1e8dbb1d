/*
 * View click handler that asks the flow activity to navigate back or finish, handing it the saved
 * state bundle given at construction, which may be null.
 */
package app.daltenix.flow

import android.os.Bundle
import android.view.View
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.flow.activiity.DalteNixFlowActivity

internal class RestoreClickListener(
    private val activity: DalteNixFlowActivity,
    private val savedState: Bundle?,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.navigateBackOrFinish(
            savedInstanceState = savedState
        )
    }
}
