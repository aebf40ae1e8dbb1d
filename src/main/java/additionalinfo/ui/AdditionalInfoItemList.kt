/*
 * Holds the page's mutable item list and swaps single items in it for updated copies, keeping
 * their positions.
 */
package additionalinfo.ui

import ui.items.Item

internal class AdditionalInfoItemList {
    var items = ArrayList<Item>()

    fun insertFilePaths(index: Int, tag: String, paths: List<String>): ArrayList<Item> {
        // The tag must match an item that is a DocumentListItem; otherwise indexOfFirst returns -1
        // and the lookup, or the cast, throws.
        if (items.isEmpty()) return items
        val itemIndex = items.indexOfFirst { it.getTranslationKey() == tag }
        val item = items[itemIndex] as Item.DocumentListItem
        val mapped = ArrayList(item.list)
        // An index of -1 appends the files, any other index replaces the file at that position
        for (path in paths) {
            // Every path writes to the same index, so only the last one stays: [a, b, c] with
            // index 1 and paths [x, y] gives [a, y, c].
            if (index != -1) {
                mapped.removeAt(index)
                mapped.add(index, Item.FilePathItem(translationKey = tag, path = path))
            } else {
                mapped.add(Item.FilePathItem(translationKey = tag, path = path))
            }
        }
        items[itemIndex] = item.copy(list = mapped)
        return items
    }

    fun <T : Item> updateItem(
        cls: Class<T>,
        update: Function1<T, T>,
    ): Item? {
        // Only the first item of the given class is updated; null is returned when the list holds
        // none.
        val itemIndex = items.indexOfFirst { cls.isInstance(it) }
        if (itemIndex < 0) return null
        items[itemIndex] = cls.cast(items[itemIndex])?.let(update)
            ?: error("Invalid item type")
        return items[itemIndex]
    }
}
