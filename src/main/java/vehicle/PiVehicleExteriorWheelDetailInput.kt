/*
 * Holds one wheel area's rim and tire types, each wrapped in l8.x_2, with the area always
 * required.
 */
package vehicle

data class PiVehicleExteriorWheelDetailInput(
    val rimType: l8.x_2<VehicleExteriorWheelRimType?>,
    val tireType: l8.x_2<VehicleExteriorWheelType?>,
    val area: VehicleExteriorWheelDetailArea
)
