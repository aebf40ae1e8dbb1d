/*
 * Pairs one flow model with whether its row shows as checked.
 */
package app.midera

import app.flowmodel.FlowModel

data class PickerItem(val date: FlowModel, var isChecked: Boolean) {
    override fun toString(): String = "PickerUIItem(date=$date, isChecked=$isChecked)"
}
