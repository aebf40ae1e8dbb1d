/*
 * Maps a raw gearbox string through VehicleModelGearBox to one of four car_info_gearBox label
 * keys; null or unmatched input gives null.
 */
package carinfo2

import app.domain.ListMapper
import app.vehicle2.VehicleModelGearBox

class GearBoxMapper : ListMapper<String?, String?>() {

    override fun map(data: String?): String? =
        when (data?.let { VehicleModelGearBox.fromRawValue(it) }) {
            VehicleModelGearBox.MANUAL -> "car_info_gearBox_manual"
            VehicleModelGearBox.AUTOMATIC -> "car_info_gearBox_automatic"
            VehicleModelGearBox.SEMI_AUTOMATIC -> "car_info_gearBox_semiAutomatic"
            VehicleModelGearBox.DUPLEX -> "car_info_gearBox_duplex"
            else -> null
        }
}
