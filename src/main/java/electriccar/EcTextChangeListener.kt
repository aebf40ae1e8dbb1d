/*
 * Reports typed text to ecChanged as a copy of the item with the new text, N/A cleared and no
 * validation result.
 */
package electriccar

import androidx.compose.runtime.MutableState
import app.electriccar.ui.ElectricCarComponents
import electriccar2.ElectricCarItem
import app.util3.StringCallback

class EcTextChangeListener(
    private val changedState: MutableState<String>,
    private val item: ElectricCarItem.ElectricCarNaItem,
    private val ecListener: ElectricCarComponents
) : StringCallback {

    override fun accept(text: String) {
        ecListener.ecChanged(item.copy(validationResult = null, value = text, isNaSelected = false))
        // The stored key matches the one EcNaTextField builds for that copy.
        changedState.value = "${text}falsenull"
    }
}
