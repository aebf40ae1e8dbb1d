/*
 * Returns a copy of a CO2 emission item with only its enabled flag changed.
 */
package additionalinfo.ui

import ui.items.Item

internal class CheckItemFlagUpdate(
    val enabled: Boolean
) : Function1<Item.Co2EmissionItem, Item.Co2EmissionItem> {
    override fun invoke(item: Item.Co2EmissionItem) = item.copy(enabled = enabled)
}
