/*
 * Wraps a mutable list of ListItem rows so the list can be handed out by reference.
 */
package telritix

class ItemsHolder(
    val data: ArrayList<ListItem>
)
