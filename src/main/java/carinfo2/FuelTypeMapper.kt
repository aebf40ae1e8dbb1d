/*
 * Maps a raw fuel type string to its car_info_fuelType label key through VehicleEngineFuelType,
 * covering eleven fuel kinds.
 */
package carinfo2

import app.domain.ListMapper
import app.vehicle2.VehicleEngineFuelType

class FuelTypeMapper : ListMapper<String?, String?>() {

    /**
     * Null input skips parsing; it and any value not matched by a branch give null, so
     * CarInfoMapper shows empty text when no translated label exists either. OTHER maps to its own
     * key and is not this null fallback.
     */
    override fun map(data: String?): String? =
        when (data?.let { VehicleEngineFuelType.fromRawValue(it) }) {
            VehicleEngineFuelType.COMPRESSED_NATURAL_GAS -> "car_info_fuelType_compressedNaturalGas"
            VehicleEngineFuelType.DIESEL -> "car_info_fuelType_diesel"
            VehicleEngineFuelType.DIESEL_ELECTRIC_HYBRID -> "car_info_fuelType_dieselElectricHybrid"
            VehicleEngineFuelType.ELECTRIC -> "car_info_fuelType_electric"
            VehicleEngineFuelType.ETHANOL_E85 -> "car_info_fuelType_ethanolE85"
            VehicleEngineFuelType.HYDROGEN -> "car_info_fuelType_hydrogen"
            VehicleEngineFuelType.LIQUIFIED_PETROLEUM_GAS -> "car_info_fuelType_liquifiedPetroleumGas"
            VehicleEngineFuelType.OTHER -> "car_info_fuelType_other"
            VehicleEngineFuelType.PETROL -> "car_info_fuelType_petrol"
            VehicleEngineFuelType.PETROL_ELECTRIC_HYBRID -> "car_info_fuelType_petrolElectricHybrid"
            VehicleEngineFuelType.PLUG_IN_HYBRID -> "car_info_fuelType_plugInHybrid"
            else -> null
        }
}
