/*
 * Holds engine data as optional fields, and each entry of engineList pairs a __typename with an
 * engine details fragment.
 */
package app.vehicle

import vehicle.VehicleBatteryHealth
import vehicle.VehicleEngineBatteryOwnership
import vehicle.VehicleEngineEmissionNorm
import vehicle.VehicleEngineFuelType

/**
 * A fragment model.
 */
data class VehicleEngineFragment(
    val emissionNorm: VehicleEngineEmissionNorm?,
    val engineList: List<EngineList>?,
    val co2Emission: String?,
    val cubicCapacity: String?,
    val cylinder: Int?,
    val hp: Int?,
    val kw: Int?,
    val fuelType: VehicleEngineFuelType?,
    val batteryOwnership: VehicleEngineBatteryOwnership?,
    val batteryHealth: VehicleBatteryHealth?,
    val fuelTypeTranslationKey: String?,
) {
    /**
     * Each entry keeps the __typename from the response next to the fragment read for it, so the
     * type name is kept alongside the fragment's fields.
     */
    data class EngineList(
        val __typename: String,
        val vehicleEngineDetailsFragment: VehicleEngineDetailsFragment,
    )
}
