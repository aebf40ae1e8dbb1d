package gardera.selection

import belnovik.GardeRa

/*
 * The rows that the paint-thickness screen puts into its adapter.
 */

/** The header, then a row for each side with its stored answer. */
internal fun GardeRaAdapter.setupList(list: List<GardeRa>) {
    items = listOf(SelectionItem.Placeholder) + list.map { SelectionItem.Item(it) }
    notifyDataSetChanged()
}

/** Marks the sides that are not among [completedList] (the answered ones) as still to answer. */
internal fun GardeRaAdapter.setSelectionCompleted(completedList: List<GardeRa>) {
    items.filterIsInstance<SelectionItem.Item>().forEach { it.isSelectionCompleted = it.gardeRa in completedList }
    notifyDataSetChanged()
}
