/*
 * Writes a checkbox's checked state straight back into the bound BinaryItem's isSelected flag
 * whenever it changes.
 */
package app.options

import android.widget.CompoundButton
import inspection5.DamageItem as EditData

class BinaryCheckedListener(private val data: EditData.BinaryItem) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        data.isSelected = isChecked
    }
}
