package vehicle

/**
 * Every field defaults to l8.x_2.a_2, so a caller sets only the fields it has.
 */
data class ElectricCarDetailsInput(
    val batteryLeased: l8.x_2<kotlin.Boolean?> = l8.x_2.a_2,
    val isBatteryLeasingCostAvailable: l8.x_2<kotlin.Boolean?> = l8.x_2.a_2,
    val batteryLeasingCostPerMonthInMinorUnits: l8.x_2<kotlin.Int?> = l8.x_2.a_2,
    val isBatteryConditionReportAvailable: l8.x_2<kotlin.Boolean?> = l8.x_2.a_2,
    val batteryHealth: l8.x_2<VehicleBatteryHealth?> = l8.x_2.a_2,
    val hasChargingCables: l8.x_2<kotlin.Boolean?> = l8.x_2.a_2,
    val supportingDocuments: l8.x_2<List<VehicleImageInput2>?> = l8.x_2.a_2
)
