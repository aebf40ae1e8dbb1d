/*
 * Returns a copy of a CO2 emission item with only its text replaced, which may be null.
 */
package additionalinfo.ui

import ui.items.Item

internal class CheckItemTextUpdate(
    val text: String?
) : Function1<Item.Co2EmissionItem, Item.Co2EmissionItem> {
    override fun invoke(item: Item.Co2EmissionItem) = item.copy(text = text)
}
