/*
 * Lists wheel detail areas, the required area of VehicleExteriorWheelDetailInput, with a
 * raw-string lookup.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class VehicleExteriorWheelDetailArea(val rawValue: String) {
    REAR_RIGHT("REAR_RIGHT"),
    REAR_LEFT("REAR_LEFT"),
    FRONT_RIGHT("FRONT_RIGHT"),
    FRONT_LEFT("FRONT_LEFT"),
    FRONT_MIDDLE("FRONT_MIDDLE"),
    MIDDLE_RIGHT("MIDDLE_RIGHT"),
    MIDDLE_LEFT("MIDDLE_LEFT"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("VehicleExteriorWheelDetailArea", listOf("REAR_RIGHT", "REAR_LEFT", "FRONT_RIGHT", "FRONT_LEFT", "FRONT_MIDDLE", "MIDDLE_RIGHT", "MIDDLE_LEFT"))

        /**
         * Walks values() in order, and return inside the inlined forEach exits the function:
         * "FRONT_LEFT" gives FRONT_LEFT, while "front_left" falls through to UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): VehicleExteriorWheelDetailArea {
            values().forEach {
                if (it.rawValue == rawValue) return it
            }
            return UNKNOWN__

        }
    }

}
