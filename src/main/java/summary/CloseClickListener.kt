package summary

import android.view.View
import com.brisavia.purchaseapp.featureevaluationsummary.ui.host.SummaryActivity

internal class CloseClickListener(
    private val summaryActivity: SummaryActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val navController = summaryActivity.navHostController
        // Finishes the activity only when a controller exists and popBackStack() returns false; with no
        // controller the click does nothing.
        if (navController != null && !navController.popBackStack()) {
            summaryActivity.finish()
        }
    }
}
