/*
 * Receives text edits from a header title field and inserts the month/year separator for date
 * titles. It then stores the text in the ContentItem as a copied value item and clears the
 * validation result and the error hint colour.
 */
package ui.serviceheader

import inspection3.FormItem
import inspection3.ServiceItem
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView
import app.util3.StringCallback

internal class HeaderTitleTextListener(
    private val holder: HeaderTitleViewHolder,
    private val header: ServiceItem.ContentItem,
    private val textField: InspectionTextFieldView,
    private val item: FormItem.ValueItem
) : StringCallback {
    override fun accept(value: String) {
        if (holder.isDateTitle(header.translationKey)) {
            // With more than two characters and no slash at index 2, the slashes are removed and
            // one is put before the third character, so "123" becomes "12/3".
            if (value.length > 2 && value.indexOf("/") != 2) {
                val text = value.filter { it.toString() != "/" }
                // put the separator after the two month digits
                val result = text.replaceRange(2, 3, "/${value[2]}")
                textField.setText(result)
                textField.editText.setSelection(textField.text.length)
            }
        }
        // The stored text is the callback's value argument; content becomes a one-element list, or
        // is emptied for other ValueItem kinds.
        header.content = when (item) {
            is FormItem.DatePickerItem -> listOf(item.copy(value = value))
            is FormItem.BasicItem -> listOf(item.copy(value = value))
            else -> emptyList()
        }
        header.validationResult = null
        textField.inputLayout.setDefaultHintTextColor(textField.defaultHintColor)
    }
}
