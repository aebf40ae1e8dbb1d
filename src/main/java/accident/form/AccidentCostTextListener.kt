/*
 * Keeps typed repair costs in the form state only if they parse as a float, and otherwise stores
 * null.
 */
package accident.form

import app.util3.StringCallback

class AccidentCostTextListener(val owner : AccidentFormBinder) : StringCallback {

    override fun accept(costValue: String) {
        owner.state.accidentRepaired?.repairCosts = if (costValue.toFloatOrNull() != null) costValue else null
    }

}
