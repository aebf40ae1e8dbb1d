/*
 * Search click handler that passes VinSubmitParamsLambda to validateVin as the submit step; the
 * clicked view is not used.
 */
package vin.ui.handlers

import android.view.View
import com.brisavia.purchaseapp.featurestartnewinspection.ui.vin.VinFragment

class VinSearchClickLambda(
    private val fragment: VinFragment,
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.validateVin(VinSubmitParamsLambda(fragment))
    }
}
