/*
 * Key that is equal by value over handle, optional label and index; hashCode folds the three with
 * factor 31 and counts a null label as 0, so equal keys hash alike.
 */
package app.keys

import app.items.ItemHandle

internal class CacheKey(val source: ItemHandle, val label: String?, val index: Int) : BaseKey() {
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else other is CacheKey && source == other.source && label == other.label && index == other.index
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + index.hashCode()
        return result
    }
}
