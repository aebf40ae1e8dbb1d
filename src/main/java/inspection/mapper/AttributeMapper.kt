/*
 * Turns an extended GardeRa entity into one VehicleGardeRaInput per item, or into nothing when the
 * items are incomplete.
 */
package inspection.mapper

import app.domain.ListMapper
import app.wheel.ExtendedGardeRaEntity
import com.apollographql.apollo3.api.Optional
import vehicle.GardeRaArea
import vehicle.VehicleGardeRaInput

class AttributeMapper : ListMapper<ExtendedGardeRaEntity, List<VehicleGardeRaInput>>() {
    override fun map(data: ExtendedGardeRaEntity) = mapAttributes(data)

    companion object {
        // True when every item either has a value or is marked as not measured
        fun isAllBlank(data: ExtendedGardeRaEntity): Boolean =
            data.items.all { it.value != null || it.notMeasured }

        fun mapAttributes(data: ExtendedGardeRaEntity): List<VehicleGardeRaInput> = when {
            // Any item with neither a value nor the not-measured mark makes the whole result
            // empty, so a partial set is never sent.
            isAllBlank(data).not() -> emptyList()
            else -> buildList {
                addAll(data.items.map {
                    // Area names matching no GardeRaArea become UNKNOWN__, and a null value is
                    // sent as Present(null) rather than left out.
                    VehicleGardeRaInput(
                        area = GardeRaArea.values().firstOrNull { p -> p.name == it.area }
                            ?: GardeRaArea.UNKNOWN__,
                        value = Optional.Present(it.value?.toString()),
                        isNotMeasurable = Optional.Present(it.notMeasured)
                    )
                })
            }
        }
    }
}
