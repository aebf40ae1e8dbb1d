/*
 * Turns a raw fuel type string into a car_info_fuelType key by way of
 * VehicleEngineFuelType.fromRawValue. CarDetailsMapper uses it as the fallback when the translated
 * fuel label is blank.
 */
package carinfo3

import app.domain.ListMapper
import vehicle.VehicleEngineFuelType

class FuelTypeMapper : ListMapper<String?, String?>(){
    override fun map(data: String?): String? {
        // A null input skips fromRawValue and lands in else, as does any parsed value not among
        // the eleven listed. Both return null, while OTHER still gets its own key.
        return when(data?.let(VehicleEngineFuelType::fromRawValue)) {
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
}
