package gardera.selection.delegate

/**
 * The paint-thickness row delegate that SelectionDataManager registers: gardera.ui.GardeRaAdapter, the adapter
 * delegate of the selection rows.
 */
internal typealias GardeRaItemDelegate = gardera.ui.GardeRaAdapter
