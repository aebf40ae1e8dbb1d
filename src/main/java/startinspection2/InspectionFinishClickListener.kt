package startinspection2

import android.app.Activity
import android.view.View

/** The new inspection's toolbar navigation: leaves the flow, ending its activity. */
class InspectionFinishClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
