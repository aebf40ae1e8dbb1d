/*
 * Returns a copy of the item with isAvailable set from the given enabled value.
 */
package additionalinfo.ui

import ui.items.Item

internal class ToggleItemUpdate(
    val enabled: Boolean
) : Function1<Item.MultipleControllerTextViewItem, Item.MultipleControllerTextViewItem> {
    override fun invoke(item: Item.MultipleControllerTextViewItem) = item.copy(isAvailable = enabled)
}
