package vehicle

/**
 * A value and an isNotMeasurable flag are both carried for one area.
 */
data class VehicleGardeRaInput(
    val area: GardeRaArea,
    val value: l8.x_2<kotlin.String?>,
    val isNotMeasurable: l8.x_2<kotlin.Boolean?>
)
