/*
 * Click handler that opens the location update screen for the branch in the fragment's arguments;
 * the clicked view is not used.
 */
package vin.ui.handlers

import android.view.View
import app.location.LocationUpdateFragment
import com.brisavia.purchaseapp.featurestartnewinspection.ui.vin.VinFragment

class VinDetailsLambda(
    private val fragment: VinFragment,
) : (View) -> Unit {

    override fun invoke(view: View) {
        LocationUpdateFragment.LocationUpdateLauncher.show(fragment, fragment.args.branchId)
    }
}
