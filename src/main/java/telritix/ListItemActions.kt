/*
 * Selection callbacks that flip one row or reset every row from a header.
 */
package telritix

interface ListItemActions {
    fun toggleItem(item: ListItem)
    fun clearSelection(item: ListItem.HeaderItem)
}
