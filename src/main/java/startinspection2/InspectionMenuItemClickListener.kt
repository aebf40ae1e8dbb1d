package startinspection2

import android.app.Activity
import android.view.MenuItem

/** The new inspection's cancel item: the flow ends with no inspection (the activity's result stays cancelled). */
class InspectionMenuItemClickListener(private val activity: Activity) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
        return true
    }
}
