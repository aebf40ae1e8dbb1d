/*
 * Returns a copy of a date picker text item with only its text replaced.
 */
package additionalinfo.ui

import ui.items.Item

internal class TitleItemUpdate(
    val text: String
) : Function1<Item.DatePickerTextItem, Item.DatePickerTextItem> {
    override fun invoke(item: Item.DatePickerTextItem) = item.copy(text = text)
}
