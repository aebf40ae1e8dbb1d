/*
 * Click handler that shows the location update screen through LocationUpdateLauncher, passing the
 * fragment as host and the branch id from its navigation args.
 */
package app.zendebex

import android.view.View
import app.location.LocationUpdateFragment
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.StartNewInspectionVinFragment

class ShowDetailsLambda(private val fragment: StartNewInspectionVinFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        val locationModule = LocationUpdateFragment.locationModule
        val diModule = StartNewInspectionVinFragment.diModule
        val branchId = fragment.navArgs.branchId
        LocationUpdateFragment.LocationUpdateLauncher.show(fragment, branchId)
    }
}
