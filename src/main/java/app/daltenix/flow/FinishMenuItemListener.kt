/*
 * Menu item click handler that finishes the given flow activity and always returns true, so the
 * click counts as handled.
 */
package app.daltenix.flow

import android.view.MenuItem
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.flow.activiity.DalteNixFlowActivity

internal class FinishMenuItemListener(
    private val activity: DalteNixFlowActivity,
) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean = true.also {
        activity.finish()
    }
}
