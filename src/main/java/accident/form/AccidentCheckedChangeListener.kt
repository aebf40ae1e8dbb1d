/*
 * Handles the toggle on the repair-costs checkbox: checking it marks costs as unavailable on the
 * shared form state and empties the costs input, then the fragment re-renders.
 */
package accident.form

import android.widget.CompoundButton
import com.brisavia.purchaseapp.featureevaluationservice.ui.accident.ServiceAccidentFragment
import databinding.AccidentFragmentBinding

internal class AccidentCheckedChangeListener(
    val owner : AccidentFormBinder,
    val binding : AccidentFragmentBinding,
    val fragment: ServiceAccidentFragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // Skipped when there is no repair answer yet, but render still runs.
        owner.state.accidentRepaired?.apply {
            repairCostsIsAvailable = !isChecked
        }
        if (isChecked) {
            binding.repairCostsInput.setText("")
        }
        owner.render(fragment)
    }

}
