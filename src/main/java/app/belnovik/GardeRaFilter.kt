/*
 * Picks out the items that need attention and returns their area raw values. An item needs
 * attention when it is not marked notMeasured and its value is missing or outside
 * GardeRaLimits.VALID_RANGE.
 */
package app.belnovik

import app.usecase.ParamSuspendProducer
import gardera.GardeRaItem

class GardeRaFilter : ParamSuspendProducer<List<GardeRaItem>, List<String>>() {

    override suspend fun produce(payload: List<GardeRaItem>): List<String> {
        val notFlagged = payload.filterNot { item ->
            val isNullOrNot = item.notMeasured
            // A null value counts as out of range. For example, value 0 or null with notMeasured
            // false is kept, while 500 is dropped.
            val valueInRange = item.value?.let { it in GardeRaLimits.VALID_RANGE } ?: false
            isNullOrNot || valueInRange
        }
        return notFlagged.map { it.area.rawValue }
    }
}
