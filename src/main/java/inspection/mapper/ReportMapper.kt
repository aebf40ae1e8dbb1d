/*
 * Turns a highlight item into a HighlightInput keyed by its hash, with images converted by the
 * shared VehicleImageMapper.
 */
package inspection.mapper

import app.domain.ListMapper
import app.wheel.HighlightItem
import com.apollographql.apollo3.api.Optional
import vehicle.DamageArea
import vehicle.HighlightInput
import vehicle.VehicleDamagePart

class ReportMapper(
    val vehicleImageMapper: VehicleImageMapper
) : ListMapper<HighlightItem, HighlightInput>() {
    override fun map(data: HighlightItem): HighlightInput {
        val id = Optional.Present(data.hash)
        // Only the first component's raw value is looked up, and an unrecognized part or area
        // becomes Absent rather than failing.
        val part = VehicleDamagePart.fromRawValue(data.part.first.value)?.let { Optional.Present(it) }
            ?: Optional.Absent
        val area = DamageArea.fromRawValue(data.area.first.value)?.let { Optional.Present(it) }
            ?: Optional.Absent
        val images = vehicleImageMapper.mapToDomainList(data.images)
        return HighlightInput(id, area, part, images)
    }
}
