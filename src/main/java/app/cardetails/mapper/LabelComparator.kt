/*
 * Orders validation items by their translationKey strings in natural order, used for sorting
 * country lists.
 */
package app.cardetails.mapper

import ui.items.Item

class LabelComparator : Comparator<Item.ValidationOnlyItem> {
    override fun compare(a: Item.ValidationOnlyItem, b: Item.ValidationOnlyItem): Int = compareValues(a.translationKey, b.translationKey)
}
