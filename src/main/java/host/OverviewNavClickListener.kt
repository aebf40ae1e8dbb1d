/*
 * Dialog button listener that, on any click, navigates to the overview inspection tab through the
 * given NavigateToReference.
 */
package host

import android.content.DialogInterface
import app.inspection.state.InspectionTab
import app.params.HostNavParams

class OverviewNavClickListener(val navCallback: NavigateToReference) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        navCallback(HostNavParams(InspectionTab.OVERVIEW))
    }
}
