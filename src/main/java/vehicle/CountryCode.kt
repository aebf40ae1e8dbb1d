package vehicle

import com.apollographql.apollo3.api.EnumType

/**
 * Country of a vehicle's registration or origin; the names match those of VehicleCountry, which
 * the mappers compare by name.
 */
enum class CountryCode(val rawValue: String) {
  AT("AT"),
  BE("BE"),
  CH("CH"),
  DE("DE"),
  DK("DK"),
  ES("ES"),
  FR("FR"),
  IT("IT"),
  NL("NL"),
  PL("PL"),
  PT("PT"),
  SE("SE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CountryCode",
        listOf("AT","BE","CH","DE","DK","ES","FR","IT","NL","PL","PT","SE"))

    fun safeValueOf(rawValue: String): CountryCode = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
