/*
 * Reports yes and no taps to ecChanged as copies with selected set to true or false and no
 * validation result; N/A does nothing, as YesNoItem hides it.
 */
package electriccar

import app.electriccar.ui.ElectricCarComponents
import electriccar2.ElectricCarItem
import dialog.SelectionListener

class YesNoSelectionListener(
    private val item: ElectricCarItem.ElectricCarYesNotItem,
    private val listener: ElectricCarComponents
) : SelectionListener {

    override fun onNoSelected() {
        listener.ecChanged(item.copy(validationResult = null, selected = false))
    }

    override fun onYesSelected() {
        listener.ecChanged(item.copy(validationResult = null, selected = true))
    }

    override fun onNaSelected() {}
}
