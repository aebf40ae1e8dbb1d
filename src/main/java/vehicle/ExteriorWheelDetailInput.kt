package vehicle

import com.apollographql.apollo3.api.Optional

/**
 * Rim and tire types are wrapped in Optional and have no default, so each must be passed explicitly;
 * area is required.
 */
data class ExteriorWheelDetailInput(
    val rimType: Optional<VehicleExteriorWheelRimType?>,
    val tireType: Optional<VehicleExteriorWheelType?>,
    val area: VehicleExteriorWheelDetailArea
)
