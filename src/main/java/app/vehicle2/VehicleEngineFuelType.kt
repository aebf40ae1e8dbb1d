/*
 * Enumerates engine fuel types and, alone among these enums, converts raw strings back to
 * constants through its companion.
 */
package app.vehicle2

import graphql.StringEnumType

enum class VehicleEngineFuelType(private val rawValue: String) {
  COMPRESSED_NATURAL_GAS("COMPRESSED_NATURAL_GAS"),
  DIESEL("DIESEL"),
  DIESEL_ELECTRIC_HYBRID("DIESEL_ELECTRIC_HYBRID"),
  ELECTRIC("ELECTRIC"),
  ETHANOL_E85("ETHANOL_E85"),
  HYDROGEN("HYDROGEN"),
  LIQUIFIED_PETROLEUM_GAS("LIQUIFIED_PETROLEUM_GAS"),
  OTHER("OTHER"),
  PETROL("PETROL"),
  PETROL_ELECTRIC_HYBRID("PETROL_ELECTRIC_HYBRID"),
  PLUG_IN_HYBRID("PLUG_IN_HYBRID"),
  HYBRID("HYBRID"),
  UNKNOWN__("UNKNOWN__");

  fun getRawValue(): String = rawValue

  companion object {
    private val type = StringEnumType("VehicleEngineFuelType", listOf("COMPRESSED_NATURAL_GAS",
        "DIESEL", "DIESEL_ELECTRIC_HYBRID", "ELECTRIC", "ETHANOL_E85", "HYDROGEN",
        "LIQUIFIED_PETROLEUM_GAS", "OTHER", "PETROL", "PETROL_ELECTRIC_HYBRID", "PLUG_IN_HYBRID",
        "HYBRID"))

    /**
     * Scans values() in order and compares raw values case-sensitively, returning UNKNOWN__ when
     * nothing matches: "DIESEL" gives DIESEL, "diesel" or "LPG" gives UNKNOWN__, and "UNKNOWN__"
     * itself also maps to UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): VehicleEngineFuelType = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
