/*
 * Enumerates vehicle damage repair methods, each constant's rawValue equal to its name, plus
 * UNKNOWN__.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class DamageRepairMethod(val rawValue: String) {
    CAN_BE_REPAIRED("CAN_BE_REPAIRED"),
    CANNOT_BE_REPARIED("CANNOT_BE_REPARIED"),
    PAINT_NEEDED("PAINT_NEEDED"),
    POLISHABLE("POLISHABLE"),
    SMART_REPAIR("SMART_REPAIR"),
    UNKNOWN__("UNKNOWN__");
    companion object {
        /**
         * The schema list names the five repair methods and omits UNKNOWN__, and each entry must
         * match a rawValue character for character.
         */
        private val type = EnumType("VehicleDamageRepairMethod", listOf("CAN_BE_REPAIRED",
            "CANNOT_BE_REPARIED", "PAINT_NEEDED", "POLISHABLE", "SMART_REPAIR"))
    }
}
