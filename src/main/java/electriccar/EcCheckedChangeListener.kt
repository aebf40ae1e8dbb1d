/*
 * Reports a toggle of the N/A button to ecChanged as a copy of the item with the new flag and no
 * validation result, then stores that copy's key.
 */
package electriccar

import android.widget.CompoundButton
import androidx.compose.runtime.MutableState
import app.electriccar.ui.ElectricCarComponents
import electriccar2.ElectricCarItem

class EcCheckedChangeListener(
    private val changedState: MutableState<String>,
    private val item: ElectricCarItem.ElectricCarNaItem,
    private val ecListener: ElectricCarComponents
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        ecListener.ecChanged(item.copy(validationResult = null, isNaSelected = isChecked))
        changedState.value = "${item.value}${isChecked}null"
    }
}
