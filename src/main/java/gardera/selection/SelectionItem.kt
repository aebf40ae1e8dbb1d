package gardera.selection

import belnovik.GardeRa

// Represents the rows for the paint thickness selection list
internal sealed class SelectionItem {
    /**
     * Row with no paint thickness; it is left out of the save payload.
     */
    object Placeholder : SelectionItem()
    /**
     * The flag is mutable so selectItem can mark a row without replacing it in the list, and it
     * starts as true.
     */
    data class Item(
        val gardeRa: GardeRa,
        var isSelectionCompleted: Boolean = true
    ) : SelectionItem()
}
