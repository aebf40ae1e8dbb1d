/*
 * Relays yes or no from a selection dialog to the binder's setWasInAccident and re-renders the
 * fragment; a not-applicable choice changes nothing and skips rendering.
 */
package accident.form

import com.brisavia.purchaseapp.featureevaluationservice.ui.accident.ServiceAccidentFragment
import dialog.SelectionListener

class AccidentDamageCallback(
    val fragment: ServiceAccidentFragment,
    val owner: AccidentFormBinder
) : SelectionListener {

    override fun onYesSelected() {
        owner.setWasInAccident(true)
        owner.render(fragment)
    }

    override fun onNoSelected() {
        owner.setWasInAccident(false)
        owner.render(fragment)
    }

    override fun onNaSelected() {
    }
}
