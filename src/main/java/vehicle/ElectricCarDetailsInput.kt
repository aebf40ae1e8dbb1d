package vehicle

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so a caller sets only the fields it has.
 */
data class ElectricCarDetailsInput(
    val batteryLeased: Optional<kotlin.Boolean?> = Optional.Absent,
    val isBatteryLeasingCostAvailable: Optional<kotlin.Boolean?> = Optional.Absent,
    val batteryLeasingCostPerMonthInMinorUnits: Optional<kotlin.Int?> = Optional.Absent,
    val isBatteryConditionReportAvailable: Optional<kotlin.Boolean?> = Optional.Absent,
    val batteryHealth: Optional<VehicleBatteryHealth?> = Optional.Absent,
    val hasChargingCables: Optional<kotlin.Boolean?> = Optional.Absent,
    val supportingDocuments: Optional<List<VehicleImageInput2>?> = Optional.Absent
)
