package serviceinfo

import com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service.ServiceFragment
import inspection.model.ValidationItemBase

class ServiceTextUpdateAction(
    private val fragment: ServiceFragment
) : (Int, String) -> Unit {

    override fun invoke(position: Int, text: String) {
        // Replace the text of the date picker item at the given position, then refresh the adapter
        fragment.selectionStateLazy.value.items.apply {
            if (isNotEmpty()) {
                val indexValue = get(position)
                // Items that are not date picker text items are left untouched.
                if (indexValue is ValidationItemBase.DatePickerTextItem) {
                    val updatedValue = indexValue.withText(text)
                    set(position, updatedValue)
                }
            }
        }
        // Reassigns the same list instance to the adapter; no change notification is sent here.
        fragment.adapter.items = fragment.selectionStateLazy.value.items
    }
}
