/*
 * Mirrors the NA toggle into the NA item; checking it also empties the value, while unchecking
 * leaves the value as it is.
 */
package conditions2

import android.widget.CompoundButton
import conditions.BaseConditionItem

class NaCheckedChangeListener(private val item: BaseConditionItem.NaItem) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isCheched: Boolean) {
        item.naSelected = isCheched
        if (isCheched) {
            //remove value if na checked
            item.value = ""
        }
    }
}
