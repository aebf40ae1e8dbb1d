/*
 * Writes the yes or no answer of the accident dialog straight into the form state and re-renders;
 * no also drops any repair answer, and not-applicable does nothing.
 */
package accident.form

import com.brisavia.purchaseapp.featureevaluationservice.ui.accident.ServiceAccidentFragment
import dialog.SelectionListener

class AccidentDialogCallback(
    val fragment: ServiceAccidentFragment,
    val owner: AccidentFormBinder
) : SelectionListener {

    override fun onYesSelected() {
        owner.state.wasInAccident = true
        owner.render(fragment)
    }

    override fun onNoSelected() {
        owner.state.wasInAccident = false
        owner.state.accidentRepaired = null
        owner.render(fragment)
    }

    override fun onNaSelected() {
    }
}
