package app.telritix

import app.flowmodel.FlowModel
import app.midera.PickerItem

/**
 * Wraps the adapter's own list rather than a copy.
 */
class ItemsHolder(val items : ArrayList<PickerItem>)

/**
 * Replaces the rows with one unchecked row per item of [items], checked where [extraItems] (the items picked before)
 * holds an item of the same translation key.
 */
fun ItemsHolder.setItems(items: List<FlowModel>, extraItems: List<FlowModel>?) {
    this.items.clear()
    items.forEach { item ->
        this.items.add(PickerItem(item, extraItems?.any { it.translationKey == item.translationKey } ?: false))
    }
}
