package accident

import android.view.View
import android.widget.CompoundButton
import app.util3.StringCallback
import com.brisavia.purchaseapp.featuredamagesconditionspi.ui.accident.AccidentFragment
import dialog.SelectionListener

/** The accident question: the view model keeps the answer and clears the repair answers for a no. */
class WasInAccidentSelectionListener(val fragment: AccidentFragment) : SelectionListener {
    override fun onYesSelected() = fragment.viewModel.setLoading(true)

    override fun onNoSelected() = fragment.viewModel.setLoading(false)

    override fun onNaSelected() {}
}

/** The repaired question. */
class RepairedSelectionListener(val fragment: AccidentFragment) : SelectionListener {
    override fun onYesSelected() {
        fragment.viewModel.accidentUIData.accidentRepaired = true
    }

    override fun onNoSelected() {
        fragment.viewModel.accidentUIData.accidentRepaired = false
    }

    override fun onNaSelected() {}
}

/** The costs' not-available box: checked, the costs are not available and the typed amount is dropped. */
class RepairCostsChangeListener(val fragment: AccidentFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        fragment.viewModel.accidentUIData.run {
            hasRepairCosts = !isChecked
            if (isChecked) repairCosts = null
        }
    }
}

/**
 * The typed repair costs: a typed amount is available (the field unticks the N/A box, whose listener tells it only when
 * the box was ticked before).
 */
class RepairCostsListener(val fragment: AccidentFragment) : StringCallback {
    override fun accept(value: String) {
        fragment.viewModel.accidentUIData.repairCosts = value
        if (value.isNotBlank()) fragment.viewModel.accidentUIData.hasRepairCosts = true
    }
}

/** The confirm button: the view model checks the answers and confirms them for the session's inspection. */
class ConfirmClickListener(val fragment: AccidentFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.confirm(fragment.getSession().getSessionParams())
    }
}
