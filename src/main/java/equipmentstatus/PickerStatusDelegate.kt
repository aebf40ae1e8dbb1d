/*
 * Renders every non-binary equipment item as a selection row whose taps go to CarStatusAction.
 * Together with the yes/no delegate's check, this gives each position exactly one handler. Binding
 * wires the click, builds a summary of the chosen sub-items and colours the title from the item's
 * validation result.
 */
package equipmentstatus

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.compose.bindClick
import carstatus.CarStatusAction
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.FlowManagerSelectionItemView
import equipment.EquipmentItem as EquipmentItem2
import equipment.EquipmentViewMetaItem

internal class PickerStatusDelegate(private val listener: CarStatusAction) :
    BaseItemDelegate() {
    override fun isForViewType(
        items: List<EquipmentItem2>,
        position: Int
    ): Boolean = !items[position].isBinaryItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_status_equipment_picker, parent, false)
        return PickerViewHolder(view, listener)
    }

    override fun onBindViewHolder(
        items: List<EquipmentItem2>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val pickerHolder = holder as PickerViewHolder
        val view = pickerHolder.itemView as FlowManagerSelectionItemView
        val item = items[position]
        // Each tap first clears validation results on all items, then passes the item to the
        // listener.
        view.bindClick {
            resetItems(items)
            pickerHolder.listener.onEquipmentClicked(item)
        }
        val exists = item.exists
        val selectionStringBuilder = StringBuilder()
        // Every sub-item must be an EquipmentViewMetaItem, or the cast throws. For example, with A
        // true, B null and C true, the builder holds ", A, C", and removing the prefix leaves "A,
        // C".
        item.items.filter { (it as EquipmentViewMetaItem).exists == true }.forEach {
            selectionStringBuilder.append(", ").append(it.description)
        }
        val selectionString = selectionStringBuilder.toString().trim()
            .removePrefix(", ")
        // An explicit false takes priority over any selection and shows the not-available key.
        // Null or true shows the summary, or just the name when nothing is selected.
        if (exists == false) {
            view.setHeaderAndTitle(item.name, "equipmentScreen_notAvailable_title")
        } else if (selectionString.isNotBlank()) {
            view.setHeaderAndTitle(item.name, selectionString)
        } else {
            view.setTitle(item.name)
        }
        val validationResult = item.getValidationResult()
        if (validationResult != null) {
            if (validationResult.isAllAnnotatedFieldsValid) {
                view.updateTitleColor()
            } else {
                view.setErrorTitleColor()
            }
        }
    }
}
