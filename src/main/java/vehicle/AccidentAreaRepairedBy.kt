/*
 * Lists who repaired an accident area, with each constant keeping its exact raw string.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class AccidentAreaRepairedBy(val rawValue: String) {
    OEM_FRANCHISE_DEALERSHIP("OEM_FRANCHISE_DEALERSHIP"),
    INDEPENDENT("INDEPENDENT"),
    UNKNOWN("UNKNOWN"),
    /**
     * UNKNOWN__ is the only constant left out of type below, while UNKNOWN is listed.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("AccidentAreaRepairedBy", listOf("OEM_FRANCHISE_DEALERSHIP", "INDEPENDENT", "UNKNOWN"))
    }

}
