/*
 * Handler taking a View that ignores that view and submits the binding's current unformatted VIN
 * and plate text through the fragment.
 */
package app.zendebex

import android.view.View
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.VinFragment
import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.FragmentVinBinding

internal class VinTextChangeLambda(private val fragment: VinFragment, private val binding: FragmentVinBinding) :
    (View) -> Unit {
    override fun invoke(v: View) {
        fragment.submitVin(
            binding.vinField.getUnFormattedVinText(),
            binding.licensePlateField.text
        )
    }
}
