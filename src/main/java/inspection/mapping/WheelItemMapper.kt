/*
 * Turns each WheelItem, in order, into an ExteriorWheelDetailInput, reading stored indexes as
 * local enum ordinals and converting those constant names to API enums by raw value.
 */
package inspection.mapping

import app.wheel.WheelItem
import com.brisavia.purchaseapp.db.common.models.WheelRimType
import com.brisavia.purchaseapp.db.common.models.WheelTireType
import com.apollographql.apollo3.api.Optional
import vehicle.ExteriorWheelDetailInput
import vehicle.VehicleExteriorWheelDetailArea
import vehicle.VehicleExteriorWheelRimType
import vehicle.VehicleExteriorWheelType

/**
 * Maps wheel items to exterior wheel detail inputs.
 * A missing tire type falls back to all-season.
 */
class WheelItemMapper {
    fun mapWheels(wheels: List<WheelItem>): ArrayList<ExteriorWheelDetailInput> {
        return ArrayList(wheels.map { wheelItem ->
            val rimType = if (wheelItem.rimTypeIndex >= 0)
                // Index 0 picks the first WheelRimType; an index at or past values().size throws,
                // and a negative one yields null.
                VehicleExteriorWheelRimType.fromRawValue(WheelRimType.values()[wheelItem.rimTypeIndex].name)
            else null

            val tyreType = if (wheelItem.tireTypeIndex >= 0)
                // A negative tire index falls back to ALL_SEASON instead of null.
                VehicleExteriorWheelType.fromRawValue(WheelTireType.values()[wheelItem.tireTypeIndex].name)
            else VehicleExteriorWheelType.ALL_SEASON

            // Both go out as Optional.Present, so a null rim type is sent as an explicit null.
            ExteriorWheelDetailInput(
                rimType = Optional.Present(rimType),
                tireType = Optional.Present(tyreType),
                area = VehicleExteriorWheelDetailArea.fromRawValue(wheelItem.velraVioArea)
            )
        })
    }
}
