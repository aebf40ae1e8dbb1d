package equipment

import reactive.ObservableMap

/**
 * Fetching returns an ObservableMap rather than typed equipment data.
 */
interface EquipmentFetcher {
    fun fetch(params: EquipmentParams): ObservableMap
}
