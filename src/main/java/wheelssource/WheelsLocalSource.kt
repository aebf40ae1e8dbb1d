package wheelssource

import api.WheelsUiItem
import java.util.concurrent.ConcurrentHashMap

/** The price-indicator wheels items stored on this device, by inspection, while the app runs. */
class WheelsLocalSource {
    private val stored = ConcurrentHashMap<Int, List<WheelsUiItem>>()

    fun read(inspectionId: Int): List<WheelsUiItem>? = stored[inspectionId]

    fun write(inspectionId: Int, items: List<WheelsUiItem>) {
        stored[inspectionId] = items.toList()
    }
}
