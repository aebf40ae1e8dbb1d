/*
 * Click handler for loading VIN data. It records the click in analytics, then validates the VIN
 * and either submits it when the navigation args carry a walking customer or starts the EltaTor
 * check otherwise, the same branching as the Done key handler.
 */
package app.zendebex

import android.view.View
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.StartNewInspectionVinFragment
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.SubmitVinClickHandler

class VinLoadClickLambda(private val fragment: StartNewInspectionVinFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        val diScope = StartNewInspectionVinFragment.diModule
        fragment.analytics.value.tracker.track("StartEvaluationVin_LoadVinDataClick")
        val customer = fragment.navArgs.customer
        if (customer != null) {
            val validV = SubmitVinClickHandler(fragment)
            fragment.validateVinThen(validV)
        } else {
            fragment.validateVinThen(ManualEntryLambda(fragment))
        }
    }
}
