/*
 * Condition grades with a lookup that folds unrecognized strings into UNKNOWN__.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class VehicleCondition(val rawValue: String) {
    AVERAGE("AVERAGE"), BAD("BAD"), GOOD("GOOD"), UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: EnumType = EnumType("VehicleConditionCondition", listOf("AVERAGE", "BAD", "GOOD"))

    /**
     * Case-sensitive scan of all constants, so "good" matches nothing and returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): VehicleCondition = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
