/*
 * Enumerates engine emission norms, each raw value spelled exactly like its constant name.
 */
package app.vehicle2

import graphql.StringEnumType

enum class VehicleEngineEmissionNorm(private val rawValue: String) {
  AT_PZEV("AT_PZEV"),
  EURO0("EURO0"),
  EURO1("EURO1"),
  EURO2("EURO2"),
  EURO3("EURO3"),
  EURO4("EURO4"),
  EURO5("EURO5"),
  EURO5A("EURO5A"),
  EURO5B("EURO5B"),
  EURO6("EURO6"),
  EURO6A("EURO6A"),
  EURO6B("EURO6B"),
  EURO6C("EURO6C"),
  EURO6D("EURO6D"),
  EURO6D_TEMP("EURO6D_TEMP"),
  EURO7("EURO7"),
  ILEV("ILEV"),
  NLEV("NLEV"),
  NO_NORM_APPLICABLE("NO_NORM_APPLICABLE"),
  PZEV("PZEV"),
  ZEV("ZEV"),
  UNKNOWN__("UNKNOWN__");

  fun getRawValue(): String = rawValue

  companion object {
    /**
     * Lists all 21 norm values in declaration order, with UNKNOWN__ the only constant left out;
     * unlike VehicleEngineFuelType, this enum declares no fromRawValue lookup.
     */
    private val type = StringEnumType("VehicleEngineEmissionNorm", listOf("AT_PZEV", "EURO0",
        "EURO1", "EURO2", "EURO3", "EURO4", "EURO5", "EURO5A", "EURO5B", "EURO6", "EURO6A",
        "EURO6B", "EURO6C", "EURO6D", "EURO6D_TEMP", "EURO7", "ILEV", "NLEV", "NO_NORM_APPLICABLE",
        "PZEV", "ZEV"))
  }
}
