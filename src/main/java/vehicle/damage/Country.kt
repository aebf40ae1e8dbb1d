package vehicle.damage

import com.apollographql.apollo3.api.EnumType

/**
 * Country of a branch; a value the app does not know reads as UNKNOWN__.
 */
enum class Country(val rawValue: String) {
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
    val type: EnumType = EnumType("Country",
        listOf("AT","BE","CH","DE","DK","ES","FR","IT","NL","PL","PT","SE"))

    fun safeValueOf(rawValue: String): Country = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
