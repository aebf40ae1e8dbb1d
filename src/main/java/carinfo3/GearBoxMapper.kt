/*
 * Maps a raw gearbox string through GearBox.fromRawValue to one of four car_info_gearBox keys. A
 * null input or any other result gives null.
 */
package carinfo3

import app.domain.ListMapper
import vehicle.GearBox

class GearBoxMapper : ListMapper<String?, String?>() {
    override fun map(data: String?): String? {
        return when(data?.let(GearBox::fromRawValue)) {
            GearBox.MANUAL -> "car_info_gearBox_manual"
            GearBox.AUTOMATIC -> "car_info_gearBox_automatic"
            GearBox.SEMI_AUTOMATIC -> "car_info_gearBox_semiAutomatic"
            GearBox.DUPLEX -> "car_info_gearBox_duplex"
            else -> null
        }
    }
}
